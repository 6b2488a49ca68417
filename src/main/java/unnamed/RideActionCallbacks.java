/*
 * Four view callbacks: loading, showing and hiding progress, and refreshing.
 */
package unnamed;

public interface RideActionCallbacks {
    void onLoading();

    void hideProgress();

    void showProgress();

    void onRefresh();
}
