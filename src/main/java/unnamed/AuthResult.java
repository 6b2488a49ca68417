package unnamed;

import org.json.JSONObject;

/** The parsed authentication data (AuthResponseParser). */
public final class AuthResult {
    private final JSONObject json;

    private AuthResult(JSONObject json) {
        this.json = json;
    }

    static AuthResult fromJson(JSONObject json) {
        return new AuthResult(json);
    }
}
