package unnamed;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * An analytics service that EventLoggingController tells about the app's events: an event is a token with its
 * properties (key and value). Each tracker implements the calls of its SDK; the default ones hand on to them.
 */
public interface AnalyticsTracker {

    /** A property of an event. */
    interface Parameter {
        String getKey();

        String getValue();
    }

    interface Item extends Parameter {
    }

    /** An enum's property: its key is the enum's name in snake case, its value the constant's. */
    interface Flag extends Item {
        String name();

        default String getKey() {
            return getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        }

        default String getValue() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    enum AddressField implements Flag { PICK_UP, DROP_OFF }

    enum SearchMode implements Flag { AUTO }

    enum AddressType implements Flag { PICK_UP, DROP_OFF }

    enum BooleanFlag implements Flag { TRUE, FALSE }

    enum MenuFlag implements Flag { TRUE, FALSE }

    enum CustomerType implements Flag { PRIVATE, CORPORATE, UNDEFINED }

    enum FavoriteType implements Flag { PLACE, ROUTE }

    enum SearchSource implements Flag { FAVORITES, POI, HISTORY, GOOGLE }

    enum RideStatus implements Flag { REQUESTED, ACCEPTED, STARTED, ONGOING, UPCOMING, COMPLETED, CANCELED }

    enum ScreenSource implements Flag {
        ABOUT, ACCOUNT, ADDRESS_SEARCH, CONNECT_FLIGHT, DRIVER_ASSIGNED, MAIN_MENU, MENU_BUTTON, OFFERS, OFFER_DETAILS,
        OFFER_VEHICLE, ON_DEMAND, POP_UP, PROFILE_SWITCH, PUSH, REMINDER, RIDE_DETAILS, RIDE_TRACKING, SEARCHING_FOR_RIDE,
        THANK_YOU, TRIP_DETAILS, UNDEFINED
    }

    class StringProperty implements Item {
        private final String key;
        private final String value;

        public StringProperty(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    final class AddressProperty extends StringProperty {
        public AddressProperty(String query) {
            super("address", query);
        }
    }

    final class BooleanProperty extends StringProperty {
        public BooleanProperty(boolean value) {
            super("on_demand", String.valueOf(value));
        }
    }

    final class DurationProperty extends StringProperty {
        public DurationProperty(int minutes) {
            super("duration", String.valueOf(minutes));
        }
    }

    final class ErrorProperty extends StringProperty {
        public ErrorProperty(String message) {
            super("error", message);
        }
    }

    final class PageProperty extends StringProperty {
        public PageProperty(String language) {
            super("language", language);
        }
    }

    default void enable() {
        enableAnalytics();
    }

    default void disable() {
        disableAnalytics();
    }

    default void track(String token, Item... params) {
        trackEvent(token, params);
        logItems(token, params);
    }

    default void track(String token, String orderId, BigDecimal revenue, String currency, Item... params) {
        trackRevenueEvent(token, orderId, revenue, currency, params);
        logPurchase(token, orderId, revenue, currency, params);
    }

    default void enableAnalytics() {
    }

    default void disableAnalytics() {
    }

    default void disableSdk() {
    }

    default void trackEvent(String token, Parameter... params) {
    }

    default void trackRevenueEvent(String token, String orderId, BigDecimal revenue, String currency, Parameter... params) {
    }

    default void logPurchase(String token, String orderId, BigDecimal revenue, String currency, Item... params) {
    }

    default void logItems(String token, Item... params) {
    }
}
