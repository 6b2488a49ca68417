/*
 * Turns the customer carried by an update event into an MdPersonalData, splitting its phone string
 * with libphonenumber into a "+"-prefixed country code and a numeric national number, and
 * replacing a null email with an empty string. Each phone part parses the number separately, so a
 * phone that fails to parse leaves both parts empty.
 */
package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;

public final class PersonalDataMapper {
    public static final MdPersonalData getPersonalData( CustomerUpdatedEvent receiver) {
        MdCustomer customer = receiver.getCustomer();
        // Mask 64 marks the seventh argument, passed here as null, as taking its default.
        return new MdPersonalData(customer.getSalutation(), customer.getFirstName(), customer.getLastName(), getPhoneCountryCode(customer), getPhoneNationalNumber(customer), customer.getEmail() == null ? "" : customer.getEmail(), null, customer.getMilesprogram(), customer.getMilesprogramMemberId(), 64, null);
    }

    private static final String getPhoneNationalNumber( MdCustomer mdCustomer) {
        String nationalNumber;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // With an empty default region only numbers written with a leading plus parse; any
            // failure becomes an empty string, while "+49 30 123456" gives "30123456".
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(mdCustomer.getPhone(), "");
            nationalNumber = String.valueOf(number.getNationalNumber());
        } catch (Exception e) {
            nationalNumber = "";
        }
        return nationalNumber;
    }

    private static final String getPhoneCountryCode( MdCustomer mdCustomer) {
        String str;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(mdCustomer.getPhone(), "");
            str = "+" + number.getCountryCode();
        } catch (Exception e) {
            str = "";
        }
        return str;
    }
}
