package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.common.restservice.googleapi.GoogleRoutingService;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList;

import java.util.Locale;

/** The driving route between two points, fetched through the Google directions client (the key: the manifest's com.google.android.geo.API_KEY). */
public final class RouteManager {
    private final GoogleRoutingService routingService;
    private final RouteMapper routeMapper = new RouteMapper();
    private String apiKey = "";

    public RouteManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.routingService = new GoogleRoutingService(context.getApplicationContext());
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.getString("com.google.android.geo.API_KEY") != null) {
                this.apiKey = metaData.getString("com.google.android.geo.API_KEY");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public final void updateRoute(final LatLng origin, final LatLng destination, final RequestCallback<MdRoute> callback) {
        routingService.requestRoute(origin, destination, GoogleRoute.Mode.DRIVING, Locale.getDefault().getLanguage(), apiKey, new RequestCallback<GoogleRouteList>() {
            @Override
            public void onSuccess(GoogleRouteList result) {
                if (result.getItems() == null || result.getItems().isEmpty()) {
                    callback.onFailure(new IllegalStateException("No route: " + result.getStatus()));
                } else {
                    callback.onSuccess(routeMapper.toMdRoute(origin, destination, result.getItems().get(0)));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }

            @Override
            public void onCanceled(Throwable error) {
                callback.onCanceled(error);
            }
        });
    }

    public final void loadRoute(LatLng origin, LatLng destination, RequestCallback<MdRoute> callback) {
        updateRoute(origin, destination, callback);
    }
}
