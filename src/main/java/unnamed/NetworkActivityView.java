package unnamed;

/** The screen that shows whether network calls are running. */
public interface NetworkActivityView {
    void showNetworkActivity(boolean show);
}
