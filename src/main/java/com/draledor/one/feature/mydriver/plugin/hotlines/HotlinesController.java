/*
 * Loads the ride hotline list and dials a hotline by country, driven by bus events. A
 * RideHotlineDoCallEvent uses the hotlines already kept in the sticky RideHotlinesLoadedEvent.
 * Without them, it posts a RideHotlinesDoLoadEvent carrying the wanted country code and shows a
 * progress overlay. The load handler fetches through hotlineManager. On success it stores the list
 * as a sticky event, hides the overlay and, if the request carried a country code, dials it;
 * dialling posts an OpenPhoneAppEvent with the chosen number.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

import com.draledor.app.kit.mydriver.model.MdHotline;
import com.draledor.app.kit.mydriver.manager.staticcontent.StaticContentManager;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugincontroller.OpenPhoneAppEvent;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.RideHotlineDoCallEvent;
import com.draledor.one.feature.mydriver.RideHotlinesDoLoadEvent;
import com.draledor.one.feature.mydriver.RideHotlinesLoadFailedEvent;
import com.draledor.one.feature.mydriver.RideHotlinesLoadedEvent;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Checks;
import unnamed.DefaultArgsMarker;

public final class HotlinesController extends PluginController {
    /**
     * Source of the hotline list; only fetchHotlines is called on it.
     */
    private final StaticContentManager hotlineManager;
    /**
     * Only passed to the ApiErrorHandler built for each fetch.
     */
    private final androidx.appcompat.app.AppCompatActivity context;

    static {
        // Builds one factory instance during class initialisation and keeps no reference to it.
        new HotlinesController.HotlinesControllerFactory((DefaultArgsMarker)null);
    }

    public HotlinesController(StaticContentManager hotlineManager, androidx.appcompat.app.AppCompatActivity context) {
        super();
        Checks.checkNotNullParameter(hotlineManager, "hotlineManager");
        Checks.checkNotNullParameter(context, "context");
        this.hotlineManager = hotlineManager;
        this.context = context;
    }

    @Subscribe
    public final void onEvent(final RideHotlinesDoLoadEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // The anonymous handler captures event, so the country code read on success is the one
        // from this particular request.
        this.hotlineManager.fetchHotlines((RequestCallback)(new ApiErrorHandler(this.context) {
            public void onSuccess(List<MdHotline> result) {
                Checks.checkNotNullParameter(result, "result");
                // Posted sticky so later call events, and a presenter started afterwards, can
                // reuse the list without another fetch.
                HotlinesController.this.postSticky(new RideHotlinesLoadedEvent(result));
                // Uses the same tag string as the overlay shown by the call handler below.
                HotlinesController.this.post(new HideProgressOverlayEvent("rides_hotlines_loading"));
                String countryCodeToCallOnLoad = event.getCountryCodeToCallOnLoad();
                // A null code means the request only wanted the list loaded, and nothing is
                // dialled.
                if(countryCodeToCallOnLoad != null) {
                    HotlinesController.this.dialHotline(result, countryCodeToCallOnLoad);
                }

            }

            @Override
            public void handleError(Throwable error) {
                Checks.checkNotNullParameter(error, "error");
                // The base handler runs first. Then the failure event lets the presenter hide its
                // own overlay, and the overlay tagged by this controller is hidden.
                super.handleError(error);
                HotlinesController.this.post(new RideHotlinesLoadFailedEvent(error));
                HotlinesController.this.post(new HideProgressOverlayEvent("rides_hotlines_loading"));
            }

            @Override
            public void onSuccess(Object result) {
                // Untyped callback entry point, which casts the result to the hotline list and
                // forwards it to the typed overload.
                onSuccess((List<MdHotline>)result);
            }
        }));
    }

    @Subscribe
    public final void onEvent(RideHotlineDoCallEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // A previously posted sticky loaded event serves as the cache of hotlines.
        RideHotlinesLoadedEvent hotlinesLoadedEvent = (RideHotlinesLoadedEvent)this.getStickyEvent(RideHotlinesLoadedEvent.class);
        List<MdHotline> hotlines;
        // Example: no fetch has succeeded yet, so there is no sticky event. The call is deferred
        // by posting a load that carries the country code, and the success handler dials once the
        // data arrives.
        if(hotlinesLoadedEvent != null && (hotlines = hotlinesLoadedEvent.getHotlines()) != null) {
            this.dialHotline(hotlines, event.getCountryCode());
        } else {
            this.post(new RideHotlinesDoLoadEvent(event.getCountryCode()));
            // This overlay is tagged "rides_hotlines_loading", and both fetch outcomes hide that
            // tag.
            this.post(new ShowProgressOverlayEvent("rides_hotlines_loading", null, 2, null));
        }
    }

    /**
     * Picks the first hotline whose country code matches. If there is none, or its number is null,
     * the number of the first "DE" entry is used. Example: with DE and AT entries where AT has no
     * number, a request for AT or for FR yields the DE number. If no DE entry exists either,
     * NoSuchElementException is thrown, and when this runs from the success callback it propagates
     * out of onSuccess.
     */
    private final void dialHotline(List<MdHotline> hotlines, String countryCode) {
        Iterator<MdHotline> iterator = hotlines.iterator();

        MdHotline countryHotline = null;
        while(iterator.hasNext()) {
            MdHotline hotline = iterator.next();
            if(Checks.areEqual(hotline.getCountryCode(), countryCode)) {
                countryHotline = hotline;
                break;
            }
        }

        String phoneNumber;
        if(countryHotline != null) {
            phoneNumber = countryHotline.getPhoneNumber();
        } else {
            phoneNumber = null;
        }

        if(phoneNumber == null) {
            // Fall back to the German hotline, which must be present.
            Iterator<MdHotline> fallbackIterator = hotlines.iterator();

            MdHotline fallbackHotline = null;
            while(fallbackIterator.hasNext()) {
                MdHotline hotline = fallbackIterator.next();
                if(Checks.areEqual(hotline.getCountryCode(), "DE")) {
                    fallbackHotline = hotline;
                    break;
                }
            }

            if(fallbackHotline == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            phoneNumber = fallbackHotline.getPhoneNumber();
        }

        // The number, possibly the fallback one, goes out on the bus instead of an activity being
        // started here.
        this.post(new OpenPhoneAppEvent(phoneNumber, null, null, 6, null));

    }

    /**
     * Has no members beyond its constructors; the public one ignores its marker argument and
     * delegates to the private one.
     */
    public static final class HotlinesControllerFactory {
        private HotlinesControllerFactory() {
        }

        public HotlinesControllerFactory(DefaultArgsMarker marker) {
            this();
        }
    }
}
