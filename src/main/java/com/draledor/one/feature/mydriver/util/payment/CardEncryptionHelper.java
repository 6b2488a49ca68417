/*
 * Classifies credit card numbers by their leading digits, and serializes a card encrypted with a
 * public key chosen by app environment. The outer class holds one shared Companion instance, and
 * its static methods only forward to it. Encryption reads the current environment from the sticky
 * AppEnvironmentUpdatedEvent on EventBus2, so that event must have been posted before encryptCard
 * is called. That environment then picks one of two embedded keys through getPublicKey.
 */
package com.draledor.one.feature.mydriver.util.payment;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.one.feature.mydriver.plugincontroller.AppEnvironmentUpdatedEvent;

import unnamed.Card;
import unnamed.EventBus2;

public final class CardEncryptionHelper {

    /**
     * Single shared instance; because the Companion constructor is private, every static method
     * here goes through this object.
     */
    public static final Companion companion = new Companion();
    // Java callers name the companion Companion, Kotlin callers call its members on the class
    public static final Companion Companion = companion;

    public static String encryptCard(Card card, String adyenPublicKey) throws MdEncryptionException {
        return companion.encryptCard(card, adyenPublicKey);
    }

    public static String getPublicKey(MdAppEnvironment environment) {
        return companion.getPublicKey(environment);
    }

    public static MdCreditCard.Variant getCardVariant(String cardnumber) {
        return companion.getCardVariant(cardnumber);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Serializes the given card, encrypted with the public key of the current app environment.
         *
         * @param adyenCreditCard  the Adyen credit card, must not be {@code null}.
         * @param adyenPublicKey   The adyenPublicKey; not used, the key is taken from the app environment.
         * @return the serialized card.
         */
        public final String encryptCard(
                Card adyenCreditCard,
                String adyenPublicKey) throws MdEncryptionException {

            final String encCardAsString;
            try {

                // The environment is read on each call, not cached, so a later
                // AppEnvironmentUpdatedEvent changes which key the next call uses.
                final MdAppEnvironment env =
                        EventBus2.getStickyEvent(AppEnvironmentUpdatedEvent.class).getEnvironment();

                encCardAsString = adyenCreditCard.serialize(getPublicKey(env));

            } catch (Throwable e) {
                // Any throwable from the event lookup or serialization reaches the caller as it
                // is, not wrapped in MdEncryptionException. The throw keyword only satisfies the
                // compiler, since sneakyThrow never returns normally.
                throw sneakyThrow(e);
            }

            return encCardAsString;
        }

        /**
         * Returns the public key according to the given app environment.
         *
         * @param environment the current app environment
         */
        public final String getPublicKey(MdAppEnvironment environment) {
            // Only PRODUCTION gets the production key, and every other environment falls to the
            // non-production key. A null environment makes the enum switch throw
            // NullPointerException.
            switch (environment) {
                case PRODUCTION:
                    return PUBLIC_KEY_PRODUCTION;
                default:
                    return PUBLIC_KEY_NON_PRODUCTION;
            }
        }


        private static final String PUBLIC_KEY_NON_PRODUCTION =
                "10001|85800939B4ABE5E5233FED91E9651C17EA8678C9AE1CC470F1214B5293CDBDF062563EC0A64F445D61936FF35A91DCC6ACB66A0F30018F6A4249769F149D5FF83C72C96E0C236C6182F2F73366A72609367102D356F5E1DF4D4FA2DCD582C8FFC446740908D3D10B40C2C87B79C8D35E3867BEF44F038B5D1A156AABE267C0C47842492CFEC08F809F89B9500F7472C5D090C115FFA397D612BA924FA832827F86793B3E233FFD4BAFDA91228647645BD695948658C3B0C843445096DEA42341E3E9B26A0B08B1F4B56ADC9EDD55A158D83C0D20EE96407E3F0372D1CF86442B8E3A79FD7693D479B6AD9B4852829F577C22E97940C929B1D2364F8BAE02694B";
        private static final String PUBLIC_KEY_PRODUCTION =
                "10001|8552B25C34BFA2483C140242ED453D216D0DEC22F3FB2CDC21DFB2958513CAA41E5070C302D85F11B69DEA197420B0ED229982D5F53416E7A39A63EBDA567433805CB762386DDFD05F6F136A2AD2E1CB0B50A3EF6FFE4C1851849AF06A598516FFB1711A0BE292993424AEE1D327D68B2DA806182EA1EA34AC92843D2990A66C7D642851E4AE2C1AB6E6761C757ADAC2452536EAC3639F793A4CFC26D417D3275EE02F699DE546FEB44991DC86B9A424AE73A973E9B7160C369F0C7569387CA9B2D08223511BFE5766814E764B269FEF536EB7CCBDD920509E5ECEBD12E8D4F5BBB39DA2587FAC97E51FA39E85C7074E80284EFC27A636FBD96F97F973EAE50D";


        /**
         * Returns the credit card variant based on the actual card digits.
         *
         * @param cardnumber the card number (e.g. 5555 5555 5555 4444), must not be {@code
         * null}, allowed to be empty, however, once not empty it must have leading digits set
         */
        @org.jetbrains.annotations.NotNull
        public final MdCreditCard.Variant getCardVariant(String cardnumber) {

            // An empty number is allowed and yields UNSUPPORTED_CARD instead of failing in
            // substring below.
            if (cardnumber.length() == 0) {
                return MdCreditCard.Variant.UNSUPPORTED_CARD;
            }

            // A leading 4 is enough for VISA, so a single typed digit such as "4" is already
            // classified.
            if (cardnumber.charAt(0) == '4') {
                return MdCreditCard.Variant.VISA;
            }

            // A single digit other than 4 cannot be classified yet; for example "5" gives
            // UNSUPPORTED_CARD until a second digit arrives.
            if (cardnumber.length() == 1) {
                return MdCreditCard.Variant.UNSUPPORTED_CARD;
            }

            String pref1= cardnumber.substring(0, 2);
            // Integer.parseInt throws NumberFormatException if the first two characters are not
            // digits, which is why the leading digits are required.
            int prefix = Integer.parseInt(pref1);
            final MdCreditCard.Variant variant;

            // Two-digit prefixes are tried first; for example "5555 5555 5555 4444" gives prefix
            // 55 and MASTER without looking further.
            if (prefix >= 51 && prefix <= 55) {
              variant = MdCreditCard.Variant.MASTER;
            } else if (prefix == 34 || prefix == 37) {
              variant = MdCreditCard.Variant.AMERICAN_EXPRESS;
            } else if (prefix == 36 || prefix == 38) {
              variant = MdCreditCard.Variant.DINERS_CLUB;
            } else if (prefix == 65) {
               variant = MdCreditCard.Variant.DISCOVER;
            } else if(prefix == 35) {
                variant = MdCreditCard.Variant.JCB;
            } else {

                // Only prefixes outside the two-digit table reach here, and with just two
                // characters, such as "30", no longer prefix can be read yet.
                if (cardnumber.length() == 2) {
                     return MdCreditCard.Variant.UNSUPPORTED_CARD;
                }

                String pr2 = cardnumber.substring(0, 3);
                int prefix2 = Integer.parseInt(pr2);

                // For example, "3012" has prefix 30, which nothing above matches, then prefix2
                // 301, which lies in 300 to 305 and gives DINERS_CLUB.
                if (prefix2 >= 300 && prefix2 <= 305) {
                    variant =  MdCreditCard.Variant.DINERS_CLUB;
                } else {

                    if (cardnumber.length() == 3) {
                       return MdCreditCard.Variant.UNSUPPORTED_CARD;
                    }

                    if (cardnumber.length() >= 4) {
                        String pr3 = cardnumber.substring(0, 4);
                        int prefix3 = Integer.parseInt(pr3);

                        // Four-digit checks run only after both shorter prefixes miss. For
                        // example, "2221" gives 22 and then 222, both unmatched, then 2221 in
                        // range and MASTER; "6011" passes 60 and 601 to reach DISCOVER.
                        if (prefix3 >= 2221 && prefix3 <= 2720) {
                            variant =  MdCreditCard.Variant.MASTER;

                        } else if (prefix3 == 6011) {
                               variant = MdCreditCard.Variant.DISCOVER;

                        } else if (prefix3 == 2131 || prefix3 == 1800) {
                               variant = MdCreditCard.Variant.JCB;

                        } else {
                               variant = MdCreditCard.Variant.UNSUPPORTED_CARD;
                        }
                    } else {
                             return MdCreditCard.Variant.UNSUPPORTED_CARD;
                    }
                }
            }

            return variant;
        }

        /**
         * Rethrows the given throwable unchanged, also a checked one that is not declared.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the original throwable, checked
            // or not, is thrown without being declared. The RuntimeException return type lets
            // callers write throw sneakyThrow(e).
            throw (T) thrown;
        }

    }


}
