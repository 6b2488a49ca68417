package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/** Splits an international phone number ("+4989123456") into its prefix ("+49") and national number ("89123456"). */
public final class PhoneNumberHelper {
    private final PhoneNumberUtil phoneNumberUtil;

    public PhoneNumberHelper(PhoneNumberUtil phoneNumberUtil) {
        Intrinsics.b(phoneNumberUtil, "phoneNumberUtil");
        this.phoneNumberUtil = phoneNumberUtil;
    }

    public final String extractPrefix(String phoneNumber) {
        Phonenumber.PhoneNumber number = parse(phoneNumber);
        return number != null ? "+" + number.getCountryCode() : "";
    }

    public final String extractNumber(String phoneNumber) {
        Phonenumber.PhoneNumber number = parse(phoneNumber);
        return number != null ? phoneNumberUtil.getNationalSignificantNumber(number) : phoneNumber;
    }

    private Phonenumber.PhoneNumber parse(String phoneNumber) {
        try {
            return phoneNumberUtil.parse(phoneNumber, "");
        } catch (Exception e) {
            return null;
        }
    }
}
