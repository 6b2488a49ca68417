/*
 * Turns a deep-link intent into an action object and starts it. onEvent parses the intent data
 * into a Uri. resolveLink rejects URIs whose host and scheme both fail the configured checks. It
 * then picks a handler by keyword, in order: rides, userConfirmation, payment3DS, and otherwise a
 * route link. The chosen object's onStart runs on the event bus background thread. An unsupported
 * URI or an unreadable ride id yields null, so nothing is started.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.net.Uri;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugincontroller.DeepLinkIntentDoProcessEvent;
import com.draledor.one.feature.mydriver.MyDriverStrings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DeepLinkController extends PluginController {

    private final Context context;
    private final AuthTokenStore authRepo;

    static {
        new Companion(null);
    }

    private final EventBusSubscriber resolveLink(Uri uri) {
        // The host or scheme check comes first, so a keyword check never runs for an unsupported
        // URI.
        if (!isSupportedUri(uri)) {
            return null;
        }
        String uriString = uri.toString();
        // Each keyword is tested against the whole URI string, not only its path. The first match
        // wins, so a URI containing both "rides" and "payment3DS" becomes a reservation link.
        if (NumberParser.contains(uriString, "rides", false, 2, null)) {
            return parseReservationLink(uri);
        }
        String uriString2 = uri.toString();
        if (NumberParser.contains(uriString2, "userConfirmation", false, 2, null)) {
            // The token is passed on unchanged; it is null when the query has no token parameter.
            String queryParameter = uri.getQueryParameter("token");
            return new UserConfirmationLink(queryParameter);
        }
        String uriString3 = uri.toString();
        return NumberParser.contains(uriString3, "payment3DS", false, 2, null) ? new Payment3dsLink(uri) : createRouteLink(uri);
    }

    private final EventBusSubscriber createRouteLink(Uri uri) {
        // Any URI that reaches this point becomes a route link, even without these parameters; a
        // missing pickup or destination is passed as null.
        String queryParameter = uri.getQueryParameter("pickup");
        String queryParameter2 = uri.getQueryParameter("destination");
        return new RouteLink(queryParameter, queryParameter2);
    }

    private final boolean isSupportedUri(Uri uri) {
        String host = uri.getHost();
        boolean supported = false;
        // A null host skips the host test and leaves the scheme test to decide.
        if (host != null) {
            String string = this.context.getString(MyDriverStrings.host);
            if (NumberParser.contains(host, string, false, 2, null)) {
                supported = true;
            }
        }
        // The scheme is checked only when the host did not match. A URI that matches neither test
        // is rejected.
        if (!supported) {
            String scheme = uri.getScheme();
            if (scheme != null) {
                String string2 = this.context.getString(MyDriverStrings.custom_schema);
                if (NumberParser.contains(scheme, string2, false, 2, null)) {
                    supported = true;
                }
            }
        }
        return supported;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(DeepLinkIntentDoProcessEvent event) {
        // Null intent data becomes the string "null", which parses to a Uri with no host or
        // scheme, so isSupportedUri rejects it.
        Uri uri = Uri.parse(String.valueOf(event.getIntentData()));
        EventBusSubscriber resolveLink = resolveLink(uri);
        if (resolveLink != null) {
            resolveLink.onStart();
        }
    }

    private final EventBusSubscriber parseReservationLink(Uri uri) {
        RideDetailsLoader reservationLink = null;
        try {
            // The id is the last path segment, e.g. ".../rides/4711" gives 4711. Any exception
            // from parsing or from the loader constructor is caught, and the method returns null.
            String lastPathSegment = uri.getLastPathSegment();
            reservationLink = new RideDetailsLoader(Long.parseLong(lastPathSegment), this.authRepo);
        } catch (Exception unused) {
            // a missing or non-numeric reservation id yields no link
        }
        return reservationLink;
    }

    public DeepLinkController(Context context, AuthTokenStore authenticationTokenRepo) {
        super();
        this.context = context;
        this.authRepo = authenticationTokenRepo;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
