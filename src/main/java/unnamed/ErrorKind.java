package unnamed;

import com.adyen.threeds2.exception.InvalidInputException;

/** The input errors of the 3DS2 SDK's checks (InputValidator, LocaleValidator, AuthResponseParser). */
public enum ErrorKind {
    MISSING_REQUEST, MISSING_ENCODED_DATA, INVALID_LOCALE;

    public InvalidInputException toException() {
        return new InvalidInputException(name(), null);
    }
}
