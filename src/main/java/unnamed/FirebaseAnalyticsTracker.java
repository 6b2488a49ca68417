/*
 * Sends analytics through Firebase Analytics. Collection is switched on or off at construction
 * from the stored preference, and later by enableAnalytics and disableAnalytics. logPurchase packs
 * the given items into one bundle and logs it as an ecommerce_purchase event together with the
 * order id and currency.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mydriver.customer.R;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsEnabledSource;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    private final Context context;
    private final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(Context context, FirebaseAnalytics firebaseAnalytics,
            AnalyticsEnabledSource preferencesRepository) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(firebaseAnalytics, "firebaseAnalytics");
        Checks.checkParameterNotNull(preferencesRepository, "preferencesRepository");

        this.context = context;
        this.analytics = firebaseAnalytics;
        // Applies the preference immediately, so events logged right after construction already
        // follow the stored setting.
        firebaseAnalytics.setAnalyticsCollectionEnabled(preferencesRepository.isAnalyticsEnabled());
    }

    @Override
    public void enableAnalytics() {
        this.analytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public void disableAnalytics() {
        this.analytics.setAnalyticsCollectionEnabled(false);
    }

    @Override
    public void logPurchase(String token, String orderId, BigDecimal revenue, String currency, Item... params) {
        Checks.checkParameterNotNull(token, "token");
        Checks.checkParameterNotNull(orderId, "orderId");
        Checks.checkParameterNotNull(revenue, "revenue");
        Checks.checkParameterNotNull(currency, "currency");
        Checks.checkParameterNotNull(params, "params");
        Bundle bundle = new Bundle();
        ArrayList itemsParams = new ArrayList();
        // One bundle collects every item's key and value, so items sharing a key keep only the
        // last value. E.g. keys a, b, a keep the third value for a.
        Bundle itemBundle = new Bundle();
        int i = 0;

        for(int count = params.length; i < count; ++i) {
            Item item = params[i];
            itemBundle.putString(item.getKey(), item.getValue());
        }

        // The list always holds exactly one bundle, which is empty when params is empty.
        itemsParams.add(itemBundle);
        // The key for the item list is read from a string resource through the context.
        bundle.putParcelableArrayList(this.context.getString(R.string.context_key_items), itemsParams);
        bundle.putString("transaction_id", orderId);
        bundle.putString("currency", currency);
        this.analytics.logEvent("ecommerce_purchase", bundle);
    }

    @Override
    public void logItems(String token, Item... params) {
        Checks.checkParameterNotNull(token, "token");
        Checks.checkParameterNotNull(params, "params");
    }
}
