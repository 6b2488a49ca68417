package unnamed;

/**
 * second base presenter (first one - BasePresenter)
 *
 * @param <View> presenter view
 */
public abstract class BasePresenter2<View> extends BasePresenter implements ViewPresenter<View> {

    protected View view;

    @Override
    public void attach(View v) {
        view = v;

        // The view is set before observing starts, so bus handlers already see it.
        startObservingBus();
    }

    @Override
    public void stop() {
        // Observing stops before the view is cleared, so no bus event meets a null view.
        stopObservingBus();
        view = null;
    }
}
