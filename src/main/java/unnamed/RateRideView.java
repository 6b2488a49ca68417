/*
 * View contract for the ride rating screen, with a helper that fills in a default argument.
 */
package unnamed;

public interface RateRideView {

    void setDriverRating(float rating);

    void setRateButtonVisible(boolean visible);

    void hideDriverRating();

    void hideDriverLayout();

    void showDriver(String driver, String vehicle, boolean wasDriver);

    final class DefaultImpls {
        /**
         * A non-null object throws. If bit 0 of i is set the flag was omitted and becomes true, so
         * i = 1 always shows the rate button.
         */
        public static void setRatingEnabled$default(RateRideView rateRideView, boolean animated, int i, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showRateButton");
            } else {
                if ((i & (1 << 0)) != 0) {
                    animated = true;
                }

                rateRideView.setRateButtonVisible(animated);
            }
        }
    }
}
