/*
 * Declares the display callbacks for a rides screen: progress, content, empty, error, message,
 * warning, title and subtitle.
 */
package unnamed;

public interface MyRidesView2 {
    void hideProgress();

    void showContent();

    void showEmpty();

    void showError(String message);

    void showMessage(String message);

    void showSubtitle(String subtitle);

    void showTitle(String title);

    void showWarning(String message);
}
