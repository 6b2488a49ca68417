/*
 * Holds raw payload bytes that are decoded from text or encoded to text through one shared codec,
 * and can also be parsed as a JSON object. Byte arrays are cloned on the way in and on the way
 * out, so callers cannot change the stored data.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EncodedPayload {

    private static final Base64Codec codec = Base64Codec.getDefault();
    private final byte[] data;

    protected EncodedPayload(byte[] data) {
        this.data = data.clone();
    }

    public final byte[] getData() {
        return data.clone();
    }

    public final String encode() {
        return getCodec().encodeToString(data);
    }

    public final JSONObject toJson() throws JSONException {
        // Bytes become text in the codec's charset; text that is not a JSON object throws
        // JSONException.
        return new JSONObject(new String(getData(), getCodec().getCharset()));
    }

    protected final Base64Codec getCodec() {
        return codec;
    }

    protected EncodedPayload(final String payload) {
        data = getCodec().decodeToBytes(payload);
    }
}
