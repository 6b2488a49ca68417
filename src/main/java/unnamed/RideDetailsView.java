/*
 * Interface through which ride-details logic drives the screen: it toggles individual buttons, the
 * loading state and the driver info lines. The nested RideDetailsViewDefaults supplies static
 * helpers for five of the toggles that substitute true for show when bit 0 of defaultsMask is set.
 */
package unnamed;

import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsRideListener;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers also receive the callbacks declared by RideDetailsRideListener.
 */
public interface RideDetailsView extends RideDetailsRideListener {
    void showButtons();

    void hideButtons();

    void showAddToCalendarButton(boolean show);

    void showCallDriverButton(boolean show);

    void showCallSupport(boolean show);

    void showCancelButton(boolean show);

    void showDetailsButton(boolean show);

    /**
     * Both lines are non-null, so callers pass an empty string rather than null for a missing
     * line.
     */
    void showDriverInfo(@NotNull String firstLine, @NotNull String secondLine);

    void showEditButton(boolean show);

    void showLoading(boolean show);

    void showRideButton(boolean show);

    /**
     * The helpers cover showCancelButton, showEditButton, showCallSupport, showAddToCalendarButton
     * and showCallDriverButton; showDetailsButton, showRideButton and showLoading have none. Each
     * helper throws when superCall is non-null, so callers must pass null.
     */
    public static final class RideDetailsViewDefaults {
        public static void showCancelButton(RideDetailsView view, boolean show, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCancelButton");
            } else {
                // Only bit 0 is tested: a mask of 1 or 3 forces show to true even when the caller
                // passed false, while 0 or 2 keeps the caller's value.
                if ((defaultsMask & 1) != 0) {
                    show = true;
                }

                // The helper forwards to the interface method, so the implementer's override
                // decides what is shown.
                view.showCancelButton(show);
            }
        }

        public static void showEditButton(RideDetailsView view, boolean show, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEditButton");
            } else {
                if ((defaultsMask & 1) != 0) {
                    show = true;
                }

                view.showEditButton(show);
            }
        }

        public static void showCallSupport(RideDetailsView view, boolean show, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCallSupport");
            } else {
                if ((defaultsMask & 1) != 0) {
                    show = true;
                }

                view.showCallSupport(show);
            }
        }

        public static void showAddToCalendarButton(RideDetailsView view, boolean show, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAddToCalendarButton");
            } else {
                if ((defaultsMask & 1) != 0) {
                    show = true;
                }

                view.showAddToCalendarButton(show);
            }
        }

        public static void showCallDriverButton(RideDetailsView view, boolean show, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCallDriverButton");
            } else {
                if ((defaultsMask & 1) != 0) {
                    show = true;
                }

                view.showCallDriverButton(show);
            }
        }
    }
}
