// Stand-in for Adyen Checkout's RedirectComponent (not served): opens the 3-D Secure 1 page and reads PaRes and MD from the link the page returns to the app with.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.model.payments.response.RedirectAction;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedirectComponent {
    private final MutableLiveData<ActionComponentData> results = new MutableLiveData<>();
    private final MutableLiveData<ComponentError> errors = new MutableLiveData<>();

    public RedirectComponent(Application application) {
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        results.observe(owner, observer);
    }

    public void observeErrors(LifecycleOwner owner, Observer<ComponentError> observer) {
        errors.observe(owner, observer);
    }

    /** Sends the shopper to the bank's page (a browser). */
    public void handleAction(Activity activity, RedirectAction action) {
        if (action.getUrl() == null) {
            errors.setValue(new ComponentError("The redirect action has no URL"));
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl())));
    }

    /** The page's way back (payment3DS/...?PaRes=...&MD=...): reports PaRes and MD, or an error when they are missing. */
    public void handleRedirectResponse(Uri data) {
        String paymentResult = data.getQueryParameter("PaRes");
        String merchantData = data.getQueryParameter("MD");
        if (paymentResult == null || merchantData == null) {
            errors.setValue(new ComponentError("The redirect result has no PaRes or MD"));
            return;
        }
        try {
            JSONObject details = new JSONObject().put("PaRes", paymentResult).put("MD", merchantData);
            results.setValue(new ActionComponentData(new JSONObject().put("details", details)));
        } catch (JSONException e) {
            errors.setValue(new ComponentError(e.getMessage()));
        }
    }
}
