/*
 * Converts 3-D Secure payment data between the app's API models and the payment SDK's models.
 * toSdkModel turns a server response into a ThreeDSRequest, and toApiModel turns the SDK's
 * ThreeDSResult into a SoPaymentThreeDSRequest. The three shopper actions map one-to-one by name
 * in both directions.
 */
package unnamed;

import com.draledor.app.kit.one.manager.payment.model.SoPaymentActionRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse;
import com.draledor.app.kit.one.manager.payment.model.SoRedirectRequest;
import com.draledor.app.kit.one.manager.payment.model.SoRedirectResponse;
import com.draledor.app.kit.one.manager.payment.model.Type;
import com.draledor.paymentsdk.threeds.model.RedirectRequest;
import com.draledor.paymentsdk.threeds.model.RedirectResult;
import com.draledor.paymentsdk.threeds.model.ThreeDSRequest;
import com.draledor.paymentsdk.threeds.model.ThreeDSResult;
import com.draledor.paymentsdk.threeds.model.ThreeDSType;

import kotlin.NoWhenBranchMatchedException;

public final class SoPaymentMapper {
    public static final ThreeDSRequest toSdkModel(SoPaymentThreeDSResponse response) {
        String token = response.getToken();
        ThreeDSType type;
        // A null type makes the switch throw NullPointerException; the default branch fires for
        // any constant other than the three listed.
        switch (response.getType()) {
            case REDIRECT_SHOPPER:
                type = ThreeDSType.REDIRECT_SHOPPER;
                break;
            case IDENTIFY_SHOPPER:
                type = ThreeDSType.IDENTIFY_SHOPPER;
                break;
            case CHALLENGE_SHOPPER:
                type = ThreeDSType.CHALLENGE_SHOPPER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        RedirectRequest redirect = null;
        // Only the redirect URL is carried over; without a redirect the SDK request gets null.
        if (response.getRedirect() != null) {
            SoRedirectResponse redirectResponse = response.getRedirect();
            String url = redirectResponse.getUrl();
            redirect = new RedirectRequest(url);
        }

        // The whole response goes along as the last argument; toApiModel looks for a
        // SoPaymentThreeDSResponse in the result's data to recover the transaction id.
        return new ThreeDSRequest(type, token, redirect, response);
    }

    public static final SoPaymentThreeDSRequest toApiModel(ThreeDSResult threeDSResult) {
        Object data = threeDSResult.getData();
        boolean isResponse = data instanceof SoPaymentThreeDSResponse;
        // Missing data, or data of any other type, leaves the transaction id null rather than
        // failing.
        if (!isResponse) {
            data = null;
        }

        SoPaymentThreeDSResponse response = (SoPaymentThreeDSResponse) data;
        String transactionId = response != null ? response.getTransactionId() : null;
        String result = threeDSResult.getFlowResult();
        Type type;
        switch (threeDSResult.getType()) {
            case REDIRECT_SHOPPER:
                type = Type.REDIRECT_SHOPPER;
                break;
            case IDENTIFY_SHOPPER:
                type = Type.IDENTIFY_SHOPPER;
                break;
            case CHALLENGE_SHOPPER:
                type = Type.CHALLENGE_SHOPPER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        SoRedirectRequest redirect = null;
        if (threeDSResult.getRedirect() != null) {
            RedirectResult redirectResult = threeDSResult.getRedirect();
            String paymentAuthenticationResponse = redirectResult.getPaymentAuthenticationResponse();
            // A redirect without a payment authentication response is rejected with
            // NullPointerException, while merchant data may be null.
            if (paymentAuthenticationResponse == null) {
                throw new NullPointerException();
            }

            redirectResult = threeDSResult.getRedirect();
            String merchantData = redirectResult.getMerchantData();
            redirect = new SoRedirectRequest(paymentAuthenticationResponse, merchantData);
        }

        // The flow result passes through unchanged alongside the mapped type, redirect and
        // transaction id.
        SoPaymentActionRequest actionRequest = new SoPaymentActionRequest(type, redirect, result, transactionId);
        return new SoPaymentThreeDSRequest(actionRequest);
    }
}
