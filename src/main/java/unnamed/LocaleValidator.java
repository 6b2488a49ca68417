/*
 * Checks an optional locale string and throws the INVALID_LOCALE error when it cannot be turned
 * into a Locale with language and country. A null string is accepted without any check.
 */
package unnamed;

import com.adyen.threeds2.exception.InvalidInputException;

import java.util.Locale;

public final class LocaleValidator {

    static {
        StringDecoder.decodeString(52);
    }

    public static void validate(String locale) throws InvalidInputException {
        if (locale == null) {
            return;
        }
        if (!isValid(parseLocale(locale))) {
            throw ErrorKind.INVALID_LOCALE.toException();
        }
    }

    private static Locale parseLocale(String locale) {
        if (locale == null) {
            return null;
        }

        // The separator comes from StringDecoder and is read as a regular expression, and
        // String.split drops trailing empty parts. One, two or three parts map to language,
        // country and variant; any other count gives null and so an error.
        String[] parts = locale.split(StringDecoder.decodeString(51));
        switch (parts.length) {
            case 1:
                return new Locale(parts[0]);
            case 2:
                return new Locale(parts[0], parts[1]);
            case 3:
                return new Locale(parts[0], parts[1], parts[2]);
            default:
                return null;
        }
    }

    private static boolean isValid(Locale locale) {
        return locale != null
                && locale.getLanguage() != null
                && locale.getCountry() != null;
    }
}
