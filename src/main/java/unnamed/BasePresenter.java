package unnamed;

import com.draledor.common.eventbus.plugincontroller.PluginController;

/** The base of the presenters: a view's logic on the event bus, subscribed while the view is shown. */
public abstract class BasePresenter extends PluginController {

    protected final void startObservingBus() {
        register();
    }

    protected final void stopObservingBus() {
        unregister();
    }

    /** Other names of register and unregister that some presenters use. */
    protected final void subscribe() {
        register();
    }

    protected final void unsubscribe() {
        unregister();
    }

    /** Other names of getStickyEvent and post that some presenters use. */
    protected final <T> T getEvent(Class<T> type) {
        return getStickyEvent(type);
    }

    protected final void publish(Object event) {
        post(event);
    }

    /** The view is gone: leaves the bus. */
    public void stop() {
        unregister();
    }
}
