package unnamed;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.feature.debugviews.ShowDebugViewEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the debug views fragment when a {@link ShowDebugViewEvent} is posted.
 */
public final class DebugViewPresenter extends EventPlugin<ShowDebugViewEvent, DebugViewsFragment> {

    /**
     * Constructor which passes the class of the fragment that will be shown
     */
    public DebugViewPresenter() {
        super(DebugViewsFragment.class);
    }

    /**
     * Creates the fragment for the given event.
     *
     * @param event the event being processed
     */
    @Override
    protected DebugViewsFragment createFragment(ShowDebugViewEvent event) {
        Intrinsics.b(event, "event");
        // The event's content is not used, and every event yields a new fragment instance.
        return DebugViewsFragment.companion.newInstance();
    }

    /**
     * Receives {@link ShowDebugViewEvent} from the event bus.
     *
     * @param event the received event
     */
    @Subscribe
    public final void onEvent(ShowDebugViewEvent event) {
        Intrinsics.b(event, "event");
        // The bus delivers here. Showing the fragment is left to the base plugin's handleEvent.
        super.handleEvent(event);
    }


}
