package unnamed;

/** A device parameter of the 3DS2 SDK that can't be read, with the EMV 3DS reason code. */
public class ParameterUnavailableException extends Exception {
    public enum Reason {
        PLATFORM_VERSION("RE02");

        final String code;

        Reason(String code) {
            this.code = code;
        }
    }

    public ParameterUnavailableException(Reason reason, Throwable cause) {
        super(reason.code, cause);
    }
}
