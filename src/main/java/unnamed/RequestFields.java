package unnamed;

public enum RequestFields {
    FALLBACK_VALUE, JSON_PAYLOAD;

    static String read(AuthRequest request, RequestFields field) {
        return request.fields.get(field);
    }
}
