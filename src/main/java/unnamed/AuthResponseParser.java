/*
 * Turns authentication input into an AuthResult. A non-empty encoded string is decoded to JSON
 * text and parsed. Otherwise two fields are read from the AuthRequest and its payload field is
 * parsed. Both paths then pass through toResult, and any JSONException becomes a parse error that
 * carries the cause.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthResponseParser {
    public static AuthResult parse(String encodedData, AuthRequest authRequest) {
        if (encodedData == null || encodedData.isEmpty()) {
            // Null and empty encoded data both fall through to the request path, where the request
            // itself must then be non-null.
            return parseRequest(authRequest);
        }
        return parseEncoded(encodedData);
    }
    private static AuthResult parseRequest(AuthRequest authRequest) {
        InputValidator.requireNotNull(authRequest, ErrorKind.MISSING_REQUEST);
        String fallbackValue = RequestFields.read(authRequest, RequestFields.FALLBACK_VALUE);
        String payload = RequestFields.read(authRequest, RequestFields.JSON_PAYLOAD);
        try {
            return toResult(Base64Codec.getDefault().parseJson(payload), fallbackValue);
        } catch (JSONException e) {
            throw ErrorFactory.PARSE_ERROR.createWithCause(e);
        }
    }
    private static AuthResult parseEncoded(String encodedData) {
        InputValidator.requireNonEmpty(encodedData, ErrorKind.MISSING_ENCODED_DATA);
        String json = Base64Codec.getDefault().decodeString(encodedData);
        try {
            // The value stored here is the encoded input itself, while the request path stores its
            // fallback field instead.
            return toResult(new JSONObject(json), encodedData);
        } catch (JSONException e) {
            throw ErrorFactory.PARSE_ERROR.createWithCause(e);
        }
    }
    // Stores the given value in the object when the expected key is missing.
    private static AuthResult toResult(JSONObject json, String value) throws JSONException {
        if (!json.has(StringDecoder.decodeString(68))) {
            json.put(StringDecoder.decodeString(69), value);
        }
        return AuthResult.fromJson(json);
    }
}
