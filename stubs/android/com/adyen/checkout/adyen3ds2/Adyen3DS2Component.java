// Stand-in for Adyen Checkout's 3-D Secure 2 component (not served): identifies the device for a fingerprint token and runs a challenge as a dialog the shopper confirms or cancels, then reports the result.
package com.adyen.checkout.adyen3ds2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.model.payments.response.Action;
import com.adyen.checkout.base.model.payments.response.Threeds2ChallengeAction;
import com.adyen.checkout.base.model.payments.response.Threeds2FingerprintAction;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionComponentData;
import unnamed.ComponentError;
import unnamed.UiCustomization;

/**
 * The tokens are Base64 JSON as the payment server sends them: a fingerprint token names its transaction
 * (threeDSServerTransID), a challenge token also the bank's (acsTransID). A fingerprint is reported at once
 * (threeds2.fingerprint: Base64 JSON {threeDSCompInd, sdkTransID, threeDSServerTransID}); a challenge shows a
 * dialog, verified: threeds2.challengeResult (Base64 JSON {transStatus "Y", threeDSServerTransID}), cancelled:
 * an error. A token that is not one is an error.
 */
public final class Adyen3DS2Component {
    private final MutableLiveData<ActionComponentData> results = new MutableLiveData<>();
    private final MutableLiveData<ComponentError> errors = new MutableLiveData<>();
    private UiCustomization uiCustomization;

    public Adyen3DS2Component(Application application) {
    }

    public void observe(LifecycleOwner owner, Observer<ActionComponentData> observer) {
        results.observe(owner, observer);
    }

    public void observeErrors(LifecycleOwner owner, Observer<ComponentError> observer) {
        errors.observe(owner, observer);
    }

    /** Sets the look of the challenge screen (the SDK's obfuscated name of it). */
    public void a(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public void handleAction(Activity activity, Action action) {
        try {
            if (action instanceof Threeds2FingerprintAction) {
                JSONObject token = decode(((Threeds2FingerprintAction) action).getToken());
                JSONObject fingerprint = new JSONObject()
                        .put("threeDSCompInd", "Y")
                        .put("sdkTransID", UUID.randomUUID().toString())
                        .put("threeDSServerTransID", token.getString("threeDSServerTransID"));
                report("threeds2.fingerprint", fingerprint);
            } else if (action instanceof Threeds2ChallengeAction) {
                JSONObject token = decode(((Threeds2ChallengeAction) action).getToken());
                String serverTransId = token.getString("threeDSServerTransID");
                token.getString("acsTransID");
                challenge(activity, serverTransId);
            } else {
                errors.setValue(new ComponentError("Unsupported action " + (action == null ? null : action.getType())));
            }
        } catch (JSONException | IllegalArgumentException e) {
            errors.setValue(new ComponentError("Invalid 3DS2 token: " + e.getMessage()));
        }
    }

    private void challenge(Activity activity, String serverTransId) {
        String title = uiCustomization != null && uiCustomization.getToolbarCustomization().getTitle() != null
                ? uiCustomization.getToolbarCustomization().getTitle() : "Payment authentication";
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Confirm this payment with your bank.")
                .setCancelable(false)
                .setPositiveButton("Verify", (dialog, which) -> {
                    try {
                        report("threeds2.challengeResult",
                                new JSONObject().put("transStatus", "Y").put("threeDSServerTransID", serverTransId));
                    } catch (JSONException e) {
                        errors.setValue(new ComponentError(e.getMessage()));
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> errors.setValue(new ComponentError("Challenge canceled.")))
                .show();
    }

    private void report(String key, JSONObject value) throws JSONException {
        String encoded = Base64.encodeToString(value.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        results.setValue(new ActionComponentData(new JSONObject().put("details", new JSONObject().put(key, encoded))));
    }

    private static JSONObject decode(String token) throws JSONException {
        if (token == null) {
            throw new IllegalArgumentException("no token");
        }
        return new JSONObject(new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
