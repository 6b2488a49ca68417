/*
 * Runs a one-shot account verification over the event bus. On start it registers, shows a progress
 * overlay and posts a verify request carrying the confirmation token. A successful verification
 * posts an authentication success with the token from the reply, then asks for the customer to be
 * loaded. A loaded customer hides the overlay, triggers navigation and unregisters. A verification
 * or customer-load failure only hides the overlay and unregisters, so the plugin listens until one
 * of these final events arrives.
 */
package unnamed;

import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AccountDoVerifyEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AccountVerifiedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AccountVerifyFailureEvent;

import org.greenrobot.eventbus.Subscribe;

public final class AccountVerificationPlugin extends EventBusSubscriber {

    private final String token;

    static {
        new Companion(null);
    }

    public AccountVerificationPlugin(String confirmationToken) {
        super();
        Intrinsics.b(confirmationToken, "confirmationToken");
        token = confirmationToken;
    }

    @Override
    public void onStart() {
        // Registration comes before the posts so that reply events can reach the handlers below.
        register();
        // The overlay key must match the one in every HideProgressOverlayEvent below, or the
        // overlay would stay shown.
        getEventBus().post(new ShowProgressOverlayEvent("IntentActionAccountVerification", null, 2, null));
        getEventBus().post(new AccountDoVerifyEvent(token));
    }

    @Subscribe
    public final void onEvent(AccountVerifiedEvent event) {
        Intrinsics.b(event, "event");
        // Uses the token carried by the verified event, not the confirmation token held in the
        // field.
        getEventBus().post(new CustomerAuthenticationSuccessEvent(event.getToken(), null, 2, null));
        getEventBus().post(new CustomerDoLoadEvent(null, 1, null));
    }

    @Subscribe
    public final void onEvent(CustomerLoadSuccessEvent event) {
        Intrinsics.b(event, "event");
        getEventBus().post(new HideProgressOverlayEvent("IntentActionAccountVerification"));
        getEventBus().post(new NavigateEvent());
        // Unregistering ends the flow, so events arriving later are not handled.
        unregister();
    }

    @Subscribe
    public final void onEvent(AccountVerifyFailureEvent event) {
        Intrinsics.b(event, "event");
        getEventBus().post(new HideProgressOverlayEvent("IntentActionAccountVerification"));
        unregister();
    }

    @Subscribe
    public final void onEvent(CustomerLoadFailureEvent event) {
        Intrinsics.b(event, "event");
        getEventBus().post(new HideProgressOverlayEvent("IntentActionAccountVerification"));
        unregister();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
