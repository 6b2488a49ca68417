package unnamed;

/** The runtime errors of the 3DS2 SDK's security and parsing helpers. */
public enum ErrorFactory {
    SECURITY_ERROR, PARSE_ERROR;

    public RuntimeException create() {
        return createWithCause(null);
    }

    public RuntimeException createWithCause(Throwable cause) {
        return new IllegalStateException(name(), cause);
    }
}
