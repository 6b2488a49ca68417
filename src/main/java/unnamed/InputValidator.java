/*
 * Checks an input and throws the InvalidInputException built by the given ErrorKind when the check
 * fails.
 */
package unnamed;

import com.adyen.threeds2.exception.InvalidInputException;

/**
 * Small helper class to validate input parameters and throw correct InvalidInputExceptions
 */
public final class InputValidator {
    public static void requireNotNull(Object value, ErrorKind kind)
            throws InvalidInputException {
        if (value == null) {
            throw kind.toException();
        }
    }

    public static void requireNonEmpty(String value, ErrorKind kind)
            throws InvalidInputException {
        // Null and the empty string fail alike.
        if (value == null || value.length() == 0) {
            throw kind.toException();
        }
    }

    public static void requireAtLeast(int value, int lowerLimit, ErrorKind kind)
            throws InvalidInputException {
        // The limit is inclusive: with a limit of 3, a value of 3 passes and 2 throws.
        if (value < lowerLimit) {
            throw kind.toException();
        }
    }
}
