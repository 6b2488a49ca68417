package unnamed;

public interface RateRideView {

    void setProgress(float progress);

    void showRateButton(boolean animated);

    void clearRating();

    void dismiss();

    void showMessage(String title, String message, boolean isError);

    final class DefaultImpls {
        public static void showRateButton(RateRideView rateRideView, boolean animated, int i, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showRateButton");
            } else {
                if ((i & (1 << 0)) != 0) {
                    animated = true;
                }

                rateRideView.showRateButton(animated);
            }
        }
    }
}
