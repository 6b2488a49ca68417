package unnamed;

public interface RideActionCallbacks {
    void onLoading();

    void onStart();

    void onStop();

    void onRefresh();
}
