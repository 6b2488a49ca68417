package unnamed;

import com.draledor.app.kit.mydriver.model.MdRide;

/** RideDetailsView under the names that RideDetailsPresenter calls. */
public interface RideDetailsActionView extends RideDetailsView {
    default void showLoading() { showButtons(); }

    default void hideLoading() { hideButtons(); }

    default void updateRide(MdRide ride) { onRideLoaded(ride); }

    default void showAddFavoriteRouteDialog(String origin, String destination) { showDriverInfo(origin, destination); }

    default void setAddToFavoritesVisible(boolean visible) { showDetailsButton(visible); }

    default void setBookAgainVisible(boolean visible) { showLoading(visible); }

    default void setBookReturnVisible(boolean visible) { showRideButton(visible); }

    default void setCallDriverVisible(boolean visible) { showCallDriverButton(visible); }

    default void setContactSupportVisible(boolean visible) { showCallSupport(visible); }

    default void setEditVisible(boolean visible) { showEditButton(visible); }

    default void setCancelVisible(boolean visible) { showCancelButton(visible); }

    default void setAddToCalendarVisible(boolean visible) { showAddToCalendarButton(visible); }

    final class DefaultImpls {
        public static void showContactSupport(RideDetailsActionView view, boolean show, int mask, Object superCall) {
            RideDetailsViewDefaults.showCallSupport(view, show, mask, superCall);
        }

        public static void showCallDriver(RideDetailsActionView view, boolean show, int mask, Object superCall) {
            RideDetailsViewDefaults.showCallDriverButton(view, show, mask, superCall);
        }

        public static void showCancel(RideDetailsActionView view, boolean show, int mask, Object superCall) {
            RideDetailsViewDefaults.showCancelButton(view, show, mask, superCall);
        }

        public static void showEdit(RideDetailsActionView view, boolean show, int mask, Object superCall) {
            RideDetailsViewDefaults.showEditButton(view, show, mask, superCall);
        }

        public static void showAddToCalendar(RideDetailsActionView view, boolean show, int mask, Object superCall) {
            RideDetailsViewDefaults.showAddToCalendarButton(view, show, mask, superCall);
        }
    }
}
