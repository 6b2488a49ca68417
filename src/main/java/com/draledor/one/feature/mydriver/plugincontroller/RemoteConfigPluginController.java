/*
 * Ties Firebase Remote Config to an activity's lifecycle: on each ON_START of that activity it
 * reapplies four false defaults, fetches, and on success activates the values and turns them into
 * events posted through the PluginController. A forced update takes precedence over a recommended
 * one, and the migration flag is posted sticky on every successful fetch and also gates the
 * migration event and the app-expired check. Fetching only begins once registerLifecycleObserver
 * has attached the observer.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.greenrobot.eventbus.Subscribe;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.MapFactory;
import unnamed.MigrationEvent;

/**
 * Provides Firebase remote config integration.
 *
 * <ul>
 *     <li>Fetches the data on foreground for the activity context linked to the plugin controller</li>
 *     <li>Dispatches the update events according to the data received</li>
 * </ul>
 *
 */
public final class RemoteConfigPluginController extends PluginController {
    private final AppCompatActivity activityContext;
    private final FirebaseRemoteConfig remoteConfig;
    /**
     * The keys dispatchUpdateEvents iterates over, each mapped to false; these are the values
     * getBoolean returns when the server supplies none.
     */
    private final Map<String, Boolean> defaults;

    static {
        new Token(null);
    }

    @Subscribe
    public final void onEvent(ActivityLifeCycleEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
    }

    private final void fetchRemoteConfig() {
        // Reapplied before every fetch so that a key missing on the server still reads as false.
        this.remoteConfig.setDefaults((Map) this.defaults);
        // The argument is the cache expiration in seconds, so values fetched within the last 7200
        // seconds (two hours) may be served from cache instead of the network.
        this.remoteConfig.fetch(7200L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                Intrinsics.checkParameterIsNotNull(task, "task");
                // On failure nothing is activated and no events are posted for that start.
                if (task.isSuccessful()) {
                    // Activation has to come before dispatch, because getBoolean reads the
                    // activated values.
                    RemoteConfigPluginController.this.remoteConfig.activateFetched();
                    RemoteConfigPluginController.this.dispatchUpdateEvents();
                }

            }
        });
    }

    private final void dispatchUpdateEvents() {
        for (Map.Entry<String, Boolean> entry : this.defaults.entrySet()) {
            String key = entry.getKey();
            if (Intrinsics.areEqual((Object) key, (Object) "force_update") && this.remoteConfig.getBoolean(key)) {
                this.post(new ShowForceUpdateDialog());
            }

            // Reading force_update again here makes the forced dialog win whatever the map's
            // iteration order: with both flags true, only ShowForceUpdateDialog is posted.
            if (Intrinsics.areEqual((Object) key, (Object) "recommended_update_key") && this.remoteConfig.getBoolean(key) && !this.remoteConfig.getBoolean("force_update")) {
                this.post(new ShowRecommendedUpdateDialog());
            }
        }

        boolean migrationEnabled = this.remoteConfig.getBoolean("migration_enabled");
        // Posted sticky whether true or false, so a subscriber that registers later still gets the
        // latest value.
        this.postSticky(new MigrationEnabledEvent(migrationEnabled));
        if (migrationEnabled) {
            this.post(new MigrationEvent());
        }

        if (migrationEnabled) {
            // app_expired is read only when migration_enabled is true; with migration off, no
            // AppExpiredEvent is posted even if that flag is set.
            if (this.remoteConfig.getBoolean("app_expired")) {
                this.postSticky(new AppExpiredEvent());
            }
        }

    }

    @Override
    protected void registerLifecycleObserver() {
        super.registerLifecycleObserver();
        this.activityContext.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private final void onActivityStart() {
                RemoteConfigPluginController.this.fetchRemoteConfig();
            }
        });
    }

    public RemoteConfigPluginController(AppCompatActivity activityContext) {
        super();
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.activityContext = activityContext;
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = instance;
        Boolean defaultValue = false;
        this.defaults = MapFactory.mapOf(new Pair[]{TuplesKt.to("force_update", defaultValue), TuplesKt.to("recommended_update_key", defaultValue), TuplesKt.to("app_expired", defaultValue), TuplesKt.to("migration_enabled", defaultValue)});
    }

    public static final class Token {
        private Token() {
        }

        public Token(DefaultArgsMarker marker) {
            this();
        }
    }
}
