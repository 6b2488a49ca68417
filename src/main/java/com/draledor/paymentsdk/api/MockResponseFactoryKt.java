/*
 * Builds fixed sample payment objects (a card owner, a card instrument, SEPA success and failure
 * responses) so payment flows can run without a backend. The IBAN of a SEPA message drives
 * failure: isMockSepaRegistrationRequestFails decides whether a request fails, and
 * createMockSepaRegistrationFailedResponse picks which error it returns. Both derive the same
 * number from the IBAN, so they agree on every input.
 */
package com.draledor.paymentsdk.api;

import android.content.Context;

import com.draledor.paymentsdk.api.model.Brand;
import com.draledor.paymentsdk.api.model.CardOwner;
import com.draledor.paymentsdk.api.model.ErrorCode;
import com.draledor.paymentsdk.api.model.ExpirationDate;
import com.draledor.paymentsdk.api.model.PaymentInstrument;
import com.draledor.paymentsdk.api.model.PaymentInstrumentRegistrationResponse;
import com.draledor.paymentsdk.api.model.PaymentSdkError;
import com.draledor.paymentsdk.api.model.SepaRegistrationMessage;
import com.draledor.paymentsdk.api.model.SepaRegistrationResponse;
import com.draledor.paymentsdk.utils.PaymentUtils;

import org.threeten.bp.LocalDate;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.NumberParser;

public final class MockResponseFactoryKt {
    public static final CardOwner createMockCardOwner() {
        return new CardOwner("156394", "Max Mustermann", "Dr-Gustav-Adolph Str.", "2", (String) null, LocalDate.of(1990, 1, 25), "49173", "München", "Bavaria", "Germany", "customer@shop.example", CardOwner.Salutation.MR);
    }

    /**
     * The owner here has only a name set; every other owner field is null.
     */
    public static final PaymentInstrument createMockPaymentInstrument() {
        return new PaymentInstrument(PaymentUtils.INSTANCE.getObfuscatedCardNumber("4911 **** **** *111"), Brand.VISA, new ExpirationDate(12, 2030), "111", "1838358387fdjhsdijhssjcab82327323abc", new CardOwner((String) null, "Max Mustermann", (String) null, (String) null, (String) null, (LocalDate) null, (String) null, (String) null, (String) null, (String) null, (String) null, (CardOwner.Salutation) null));
    }

    public static final PaymentInstrumentRegistrationResponse createMockPaymentInstrumentResponse() {
        return new PaymentInstrumentRegistrationResponse(createMockPaymentInstrument());
    }

    public static final SepaRegistrationResponse createMockSepaRegistrationSuccessResponse() {
        return new SepaRegistrationResponse("DE81254915781589645", (String) null, "OK");
    }

    public static final PaymentSdkError createMockSepaRegistrationFailedResponse(SepaRegistrationMessage message, Context context) {
        ErrorCode errorCode;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(context, "context");
        // Stays -1 when the IBAN is null or its remainder is not a number (any Throwable is
        // caught), which leads to the IBAN or BIC error below.
        int errorIndex = -1;
        try {
            errorIndex = Integer.parseInt(NumberParser.drop(message.getIban(), 1));
        } catch (Throwable th) {
        }
        // Mapping: 1 gives an address error and 2 an IBAN error; for any other value a present BIC
        // gives a BIC error, otherwise an IBAN error. For example, 3 with a null BIC gives
        // INVALID_CUSTOMER_IBAN.
        if (errorIndex != 1) {
            if (errorIndex == 2) {
                errorCode = ErrorCode.INVALID_CUSTOMER_IBAN;
            } else if (message.getBic() != null) {
                errorCode = ErrorCode.INVALID_CUSTOMER_BIC;
                if (errorCode == null) {
                    errorCode = ErrorCode.INVALID_CUSTOMER_IBAN;
                }
            } else {
                errorCode = ErrorCode.INVALID_CUSTOMER_IBAN;
            }
        } else {
            errorCode = ErrorCode.INVALID_CUSTOMER_ADDRESS;
        }
        // The raw code is passed through the same error handler the real client registers, so mock
        // failures arrive in the same mapped form.
        PaymentApiErrorHandler errorHandler = new PaymentApiErrorHandler(context);
        return errorHandler.getMappedBackendError(new PaymentSdkError(errorCode, ""));
    }

    public static final SepaRegistrationMessage createMockSepaRegistrationMessage() {
        return new SepaRegistrationMessage("DE81254915781589645", (String) null, createMockCardOwner());
    }

    public static final boolean isMockSepaRegistrationRequestFails(SepaRegistrationMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int errorIndex = -1;
        try {
            errorIndex = Integer.parseInt(NumberParser.drop(message.getIban(), 1));
        } catch (Throwable th) {
        }
        // Only 1, 2 and 3 count as failing; -1 from a failed parse, 0 and 4 all succeed.
        if (1 > errorIndex || 3 < errorIndex) {
            return false;
        }
        return true;
    }
}
