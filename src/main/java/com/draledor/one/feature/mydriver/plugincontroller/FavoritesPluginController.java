/*
 * Keeps a customer's favorite places and favorite routes in step with the server by reacting to
 * bus events and turning each one into a single MdCustomerCallApi call. A refresh starts when the
 * activity starts, when a sticky AppEnvironmentUpdatedEvent arrives, or after a successful add or
 * remove. Only the first two triggers check that an auth token exists. Every request reports back
 * through an ApiErrorHandler bound to the activity: on success it posts a result event, and on
 * error it runs the base handling and then posts a matching failure event. Lifecycle observation
 * is added in register and removed in unregister, so ON_START is only seen between those calls.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AuthTokenStore;
import unnamed.Intrinsics;

public final class FavoritesPluginController extends PluginController implements LifecycleObserver {
    /**
     * Host activity: its lifecycle is observed, and it is handed to every ApiErrorHandler created
     * here.
     */
    private final AppCompatActivity activity;
    private final MdCustomerCallApi customerManager;
    /**
     * Read before each automatic refresh; a null token skips both fetches.
     */
    private final AuthTokenStore authenticationTokenRepo;

    public FavoritesPluginController(AppCompatActivity activityContext, MdCustomerCallApi customerManager, AuthTokenStore authenticationTokenRepo) {
        Intrinsics.b(activityContext, "activityContext");
        Intrinsics.b(customerManager, "customerManager");
        Intrinsics.b(authenticationTokenRepo, "authenticationTokenRepo");
        this.activity = activityContext;
        this.customerManager = customerManager;
        this.authenticationTokenRepo = authenticationTokenRepo;
    }

    /**
     * Runs each time the activity reaches STARTED while this observer is attached. This includes
     * right after register if the activity is already started, because a newly added lifecycle
     * observer is brought up to the current state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onActivityStart() {
        if (this.authenticationTokenRepo.getAuthToken() != null) {
            // Places are requested before routes; each event goes to its own subscriber below.
            post(new FavoritePlacesDoUpdateEvent());
            post(new FavoriteRoutesDoUpdateEvent());
        }

    }

    @Override
    public void register() {
        super.register();
        // The observer is added after super.register, so a catch-up ON_START for an already
        // started activity arrives only once the base registration has run.
        this.activity.getLifecycle().addObserver(this);
    }

    @Override
    public void unregister() {
        super.unregister();
        // Without this removal, the activity's lifecycle would keep holding this controller and
        // keep triggering refreshes after unregister.
        this.activity.getLifecycle().removeObserver(this);
    }

    /**
     * Sticky, so on registration the last AppEnvironmentUpdatedEvent posted as sticky is delivered
     * at once. BACKGROUND mode keeps this handler off the main thread.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(AppEnvironmentUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Same token-gated refresh as onActivityStart, so an environment change reloads both lists
        // whenever a token is present.
        if (this.authenticationTokenRepo.getAuthToken() != null) {
            post(new FavoritePlacesDoUpdateEvent());
            post(new FavoriteRoutesDoUpdateEvent());
        }

    }

    /**
     * Entry point for a places refresh; unlike the two triggers above, it does not check the token
     * itself.
     */
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(FavoritePlacesDoUpdateEvent event) {
        Intrinsics.b(event, "event");
        this.customerManager.getFavoritePlaces(new ApiErrorHandler<List<MdFavoritePlace>>(this.activity) {
            @Override
            public void onSuccess(List result) {
                Intrinsics.b(result, "result");
                // The list goes out through postSticky, while the failure below uses plain post.
                FavoritesPluginController.this.postSticky(new FavoritePlacesUpdatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                // Base error handling runs first and the failure event is posted after it.
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoritePlacesUpdateFailedEvent(error));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(final FavoritePlaceDoAddEvent event) {
        Intrinsics.b(event, "event");
        this.customerManager.saveFavoritePlace(event.getPlace(), new ApiErrorHandler<MdFavoritePlace>(this.activity) {
            @Override
            public void onSuccess(MdFavoritePlace result) {
                Intrinsics.b(result, "result");
                // The added event is posted before the refresh request, so listeners see the saved
                // place before any reloaded list.
                FavoritesPluginController.this.post(new FavoritePlaceAddedEvent(result));
                // Picked up by the places refresh subscriber above, which fetches the whole list
                // again instead of patching it locally.
                FavoritesPluginController.this.post(new FavoritePlacesDoUpdateEvent());
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoritePlaceAddFailedEvent(error));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(final FavoritePlaceDoRemoveEvent event) {
        Intrinsics.b(event, "event");
        // The response body is not read; only whether the call succeeded or failed matters.
        this.customerManager.removeFavoritePlace(event.getFavoriteId(), new ApiErrorHandler<ResponseBody>(this.activity) {
            @Override
            public void onSuccess(ResponseBody result) {
                // Carries no data; the updated list comes from the refresh requested on the next
                // line.
                FavoritesPluginController.this.post(new FavoritePlaceRemovedEvent());
                FavoritesPluginController.this.post(new FavoritePlacesDoUpdateEvent());
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoritePlaceRemoveFailedEvent(error));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(FavoriteRoutesDoUpdateEvent event) {
        Intrinsics.b(event, "event");
        // Mirrors the places refresh for routes, with its own sticky result event and failure
        // event.
        this.customerManager.getFavoriteRoutes(new ApiErrorHandler<List<MdFavoriteRoute>>(this.activity) {
            @Override
            public void onSuccess(List result) {
                Intrinsics.b(result, "result");
                FavoritesPluginController.this.postSticky(new FavoriteRoutesUpdatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoriteRoutesUpdateFailedEvent(error));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(final FavoriteRouteDoAddEvent event) {
        Intrinsics.b(event, "event");
        // Same add-then-refresh order as places, ending with a FavoriteRoutesDoUpdateEvent that
        // reloads the route list.
        this.customerManager.saveFavoriteRoute(event.getRoute(), new ApiErrorHandler<MdFavoriteRoute>(this.activity) {
            @Override
            public void onSuccess(MdFavoriteRoute result) {
                Intrinsics.b(result, "result");
                FavoritesPluginController.this.post(new FavoriteRouteAddedEvent(result));
                FavoritesPluginController.this.post(new FavoriteRoutesDoUpdateEvent());
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoriteRouteAddFailedEvent(error));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(final FavoriteRouteDoRemoveEvent event) {
        Intrinsics.b(event, "event");
        // Same remove-then-refresh flow as place removal, keyed by the favorite id taken from the
        // event.
        this.customerManager.removeFavoriteRoute(event.getFavoriteId(), new ApiErrorHandler<ResponseBody>(this.activity) {
            @Override
            public void onSuccess(ResponseBody result) {
                FavoritesPluginController.this.post(new FavoriteRouteRemovedEvent());
                FavoritesPluginController.this.post(new FavoriteRoutesDoUpdateEvent());
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                FavoritesPluginController.this.post(new FavoriteRouteRemoveFailedEvent(error));
            }
        });
    }
}
