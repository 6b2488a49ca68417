/*
 * Takes CapturedEvent2 from the event bus, rejects null and passes it to the inherited
 * handleEvent; createDefaultState ignores the event's contents and always returns the
 * RideDetailsState default.
 */
package unnamed;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

public final class CapturedEventHandler extends EventPluginBase<CapturedEvent2, RideDetailsState> {
    public CapturedEventHandler() {
        super(RideDetailsState.class);
    }

    @Subscribe
    public void onCapturedEvent(CapturedEvent2 event) {
        NullChecks.checkNotNull(event, "event");
        super.handleEvent(event);
    }

    @Override
    protected RideDetailsState createDefaultState(CapturedEvent2 event) {
        NullChecks.checkNotNull(event, "event");
        return RideDetailsState.Defaults.createDefault();
    }
}
