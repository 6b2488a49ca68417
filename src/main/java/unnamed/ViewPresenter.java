/*
 * Presenter contract: attach a view of the given type, then stop.
 */
package unnamed;

public interface ViewPresenter<View> {

    void attach(View view);

    void stop();
}
