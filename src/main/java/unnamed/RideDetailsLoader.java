/*
 * Drives the loading of one ride's details over the event bus. onStart subscribes only when an
 * auth token exists; otherwise it asks for login with a redirect back to this ride. Because the
 * customer event is sticky, registering delivers the latest customer at once, which sends one load
 * request and shows a progress overlay. A loaded or failed event hides the overlay, clears the
 * flag and unsubscribes. Only a loaded event with a known customer opens the details.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect;
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadedEvent;

import org.greenrobot.eventbus.Subscribe;

public final class RideDetailsLoader extends EventBusSubscriber {

    private MdCustomer customer;
    private boolean loadingInProgress;
    private final long rideId;
    private final AuthTokenStore tokenRepository;

    public static final class Marker2 {
        private Marker2() {
        }

        public Marker2(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Marker2(null);
    }

    public RideDetailsLoader(long rideId, AuthTokenStore authenticationTokenRepo) {
        NullChecks.checkNotNull(authenticationTokenRepo, "authenticationTokenRepo");
        this.rideId = rideId;
        this.tokenRepository = authenticationTokenRepo;
    }

    @Override
    public void onStart() {
        // Without a token nothing is registered, so none of the handlers below run until onStart
        // is called again.
        if (this.tokenRepository.hasAuthToken()) {
            register();
        } else {
            getEventBus().post(new ShowLoginEvent(new LoginRedirect.RideDetails(this.rideId)));
        }
    }

    @Subscribe(sticky = true)
    public final void onEvent(CustomerUpdatedEvent event) {
        NullChecks.checkNotNull(event, "event");
        this.customer = event.getCustomer();
        // The flag blocks a second load request when another customer update arrives while one is
        // still pending.
        if (!this.loadingInProgress) {
            getEventBus().post(new RideDetailsDoLoadEvent(this.rideId));
            this.loadingInProgress = true;
            // The same "IntentActionRideDetails" tag is passed here and in both hide calls below.
            getEventBus().post(new ShowProgressOverlayEvent("IntentActionRideDetails", null, 2, null));
        }
    }

    @Subscribe
    public final void onEvent(RideDetailsLoadedEvent event) {
        NullChecks.checkNotNull(event, "event");
        getEventBus().post(new HideProgressOverlayEvent("IntentActionRideDetails"));
        this.loadingInProgress = false;
        // With no customer stored, no details screen is opened, but the overlay is still hidden
        // and the loader still unsubscribes.
        if (this.customer != null) {
            getEventBus().post(new ShowRideDetailsEvent(event.getRide(), null, null, 6, null));
        }
        // Unsubscribing after one result makes each registration single-shot; loading again needs
        // onStart to register anew.
        unregister();
    }

    @Subscribe
    public final void onEvent(RideDetailsLoadFailureEvent event) {
        NullChecks.checkNotNull(event, "event");
        getEventBus().post(new HideProgressOverlayEvent("IntentActionRideDetails"));
        this.loadingInProgress = false;
        // A failure only cleans up; nothing further is posted from here.
        unregister();
    }
}
