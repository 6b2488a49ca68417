/*
 * Sends analytics events to the Adjust SDK and echoes each one to DebugLogger as a single text
 * line. Both event methods build an AdjustEvent from the token and copy every parameter into it as
 * a partner parameter. They then track the event and log the text. The revenue variant also
 * attaches an amount and a currency before the parameters are added.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.math.BigDecimal;

public final class AdjustAnalyticsTracker implements AnalyticsTracker {
    @Override
    public void disable() {
        Adjust.setEnabled(false);
    }

    /**
     * Same effect as disable: both turn the Adjust SDK off globally.
     */
    @Override
    public void disableSdk() {
        Adjust.setEnabled(false);
    }

    @Override
    public void trackEvent(String token, AnalyticsTracker.Parameter... params) {
        Intrinsics.b(token, "token");
        Intrinsics.b(params, "params");
        // Example: token abc with one parameter k=v logs "EVENT: token = abc k = v".
        String text = "EVENT: token = " + token;
        AdjustEvent event = new AdjustEvent(token);

        for (AnalyticsTracker.Parameter p : params) {
            text = text + " " + p.getKey() + " = " + p.getValue();
            event.addPartnerParameter(p.getKey(), p.getValue());
        }

        Adjust.trackEvent(event);
        DebugLogger.log(text);
    }

    @Override
    public void trackRevenueEvent(String token, String orderId, BigDecimal revenue, String currency, AnalyticsTracker.Parameter... params) {
        Intrinsics.b(token, "token");
        Intrinsics.b(orderId, "orderId");
        Intrinsics.b(revenue, "revenue");
        Intrinsics.b(currency, "currency");
        Intrinsics.b(params, "params");
        String message = "EVENT: token = " + token;
        AdjustEvent event = new AdjustEvent(token);
        message = message + " revenue = " + revenue + ", currency = " + currency;
        // The amount goes to Adjust as a double, so BigDecimal digits beyond double precision are
        // lost.
        event.setRevenue(revenue.doubleValue(), currency);

        for (AnalyticsTracker.Parameter p : params) {
            message = message + " " + p.getKey() + " = " + p.getValue();
            event.addPartnerParameter(p.getKey(), p.getValue());
        }

        Adjust.trackEvent(event);
        DebugLogger.log(message);
    }
}
