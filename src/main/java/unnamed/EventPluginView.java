/*
 * Shows a RideEmailChangeFragment for each RideEmailChangeCapturedEvent. The subscriber passes the
 * event to the base handling, and createDefaultState builds a new fragment without reading the
 * event's content.
 */
package unnamed;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

public final class EventPluginView extends EventPlugin<RideEmailChangeCapturedEvent, RideEmailChangeFragment> {

    public EventPluginView() {
        super(RideEmailChangeFragment.class);
    }

    @Override
    protected RideEmailChangeFragment createDefaultState(RideEmailChangeCapturedEvent event) {
        Intrinsics.b(event, "event");
        return RideEmailChangeFragment.companion.create();
    }

    @Subscribe
    public void onCapturedEvent(RideEmailChangeCapturedEvent event) {
        Intrinsics.b(event, "event");
        super.handleCapturedEvent(event);
    }
}
