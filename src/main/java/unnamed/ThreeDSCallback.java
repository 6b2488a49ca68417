/*
 * Receives 3-D Secure results from the payment SDK through ThreeDSListener and turns them into app
 * actions. Identification and challenge results are converted with SoPaymentMapper.toApiModel and
 * passed to startIdentification and startChallenge. A failure posts a tracking event tagged with
 * the product, then the show-error event.
 */
package unnamed;

import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.one.base.model.Product;
import com.draledor.one.base.model.Tracking;
import com.draledor.one.base.plugincontroller.PaymentThreeDSShowErrorEvent;
import com.draledor.one.base.plugincontroller.PaymentThreeDSTrackGenericEvent;
import com.draledor.paymentsdk.threeds.ThreeDSListener;
import com.draledor.paymentsdk.threeds.model.ThreeDSResult;

import java.io.Serializable;

public class ThreeDSCallback implements ThreeDSListener, Serializable {

    /**
     * Tags the failure tracking event. Because this class is Serializable, serializing it also
     * requires this non-transient field's Product to be serializable.
     */
    private final Product product;

    public ThreeDSCallback(Product paymentRequestTag) {
        Intrinsics.b(paymentRequestTag, "paymentRequestTag");
        this.product = paymentRequestTag;
    }

    public void showError() {
        EventBus2.post(new PaymentThreeDSShowErrorEvent());
    }

    @Override
    public void onChallengeSuccess(ThreeDSResult threeDSResult) {
        Intrinsics.b(threeDSResult, "threeDSResult");
        startChallenge(SoPaymentMapper.toApiModel(threeDSResult));
    }

    @Override
    public void onFailed() {
        // The error is tracked first and then shown, so the tracking event is posted before
        // PaymentThreeDSShowErrorEvent.
        EventBus2.post(new PaymentThreeDSTrackGenericEvent(Tracking.ThreeDS.Error.INSTANCE, this.product));
        showError();
    }

    @Override
    public void onIdentifySuccess(ThreeDSResult threeDSResult) {
        Intrinsics.b(threeDSResult, "threeDSResult");
        startIdentification(SoPaymentMapper.toApiModel(threeDSResult));
    }

    // Not handled here; throws a NullPointerException.
    public void startChallenge(SoPaymentThreeDSRequest threeDSRequest) {
        throw null;
    }

    // Not handled here; throws a NullPointerException.
    public void startIdentification(SoPaymentThreeDSRequest threeDSRequest) {
        throw null;
    }
}
