package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** The request fields that AuthResponseParser falls back on when no encoded data came. */
public final class AuthRequest {
    final Map<RequestFields, String> fields = new EnumMap<>(RequestFields.class);

    public AuthRequest(String fallbackValue, String jsonPayload) {
        fields.put(RequestFields.FALLBACK_VALUE, fallbackValue);
        fields.put(RequestFields.JSON_PAYLOAD, jsonPayload);
    }
}
