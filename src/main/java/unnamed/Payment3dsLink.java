package unnamed;

import android.net.Uri;

import com.draledor.one.base.plugincontroller.PaymentThreeDSResultDoHandleEvent;

/** The link a 3-D Secure page returns to the app with (payment3DS/<product>?PaRes=...&MD=...): hands it to the 3DS controller. */
public final class Payment3dsLink extends EventBusSubscriber {

    private final Uri uri;

    public Payment3dsLink(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public void onStart() {
        EventBus2.post(new PaymentThreeDSResultDoHandleEvent(uri));
    }
}
