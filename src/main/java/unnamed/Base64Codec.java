/*
 * Wraps Android's Base64 with a flag set and charset fixed at construction: text becomes bytes
 * through that charset, is encoded or decoded with the flags, and decoded bytes become text
 * through the same charset. getDefault and forCharset use URL-safe output with no padding and no
 * line breaks, while withFlags accepts any combination.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class Base64Codec {

    private static final Charset DEFAULT_CHARSET;
    private final Charset charset;
    private final int flags;

    private Base64Codec(final Charset charset, final int flags) {
        this.charset = charset;
        this.flags = flags;
    }

    public static Base64Codec forCharset(final Charset charset) {
        // With these flags encodeString("hi") gives "aGk" rather than "aGk=", and '-' and '_' take
        // the place of '+' and '/'.
        return withFlags(charset, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static Base64Codec getDefault() {
        return withFlags(DEFAULT_CHARSET, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * ORs every flag passed into one value; a null or empty array leaves 0, which is
     * Base64.DEFAULT.
     */
    public static Base64Codec withFlags(final Charset charset, final int... flags) {
        int aggregatedFlags = 0;
        if (flags != null) {
            for (final int flag : flags) {
                aggregatedFlags |= flag;
            }
        }
        return new Base64Codec(charset, aggregatedFlags);
    }

    private String bytesToString(final byte[] bytes) {
        return new String(bytes, charset);
    }

    private byte[] toBytes(final String decoded) {
        return decoded.getBytes(charset);
    }

    public String encodeToString(final byte[] bytes) {
        return bytesToString(encode(bytes));
    }

    public String decodeToString(final byte[] encodedBytes) {
        return new String(decode(encodedBytes), charset);
    }

    public byte[] encode(final byte[] bytes) {
        return Base64.encode(bytes, flags);
    }

    public byte[] decode(final byte[] encodedBytes) {
        return Base64.decode(encodedBytes, flags);
    }

    public String encodeString(final String decoded) {
        return encodeToString(toBytes(decoded));
    }

    public String decodeString(final String encoded) {
        return decodeToString(toBytes(encoded));
    }

    public byte[] decodeToBytes(final String encoded) {
        return decode(toBytes(encoded));
    }

    public Charset getCharset() {
        return charset;
    }

    /**
     * The argument is the Base64 form of a JSON document and is decoded first, so bad Base64 makes
     * Base64.decode throw IllegalArgumentException before any parsing starts.
     */
    public JSONObject parseJson(final String json) throws JSONException {
        return new JSONObject(decodeString(json));
    }

    static {
        DEFAULT_CHARSET = java.nio.charset.StandardCharsets.UTF_8;
    }
}
