/*
 * Shows the ride FAQ screen. Each ShowRideFAQEvent from the bus is handed to the base plugin's
 * handleEvent, and the overrides supply a new FaqFragment per event and always request a new
 * vertical layer.
 */
package unnamed;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.ShowRideFAQEvent;

import org.greenrobot.eventbus.Subscribe;

public final class RideFaqController extends EventPlugin<ShowRideFAQEvent, FaqFragment> {
    @Subscribe
    public void onCapturedEvent(ShowRideFAQEvent event) {
        Checks.checkParameterNotNull(event, "event");
        super.handleEvent(event);
    }

    @Override
    protected FaqFragment createFragment(ShowRideFAQEvent event) {
        Checks.checkParameterNotNull(event, "event");
        return FaqFragment.Companion.newInstance();
    }

    @Override
    protected LayerPosition getLayerPosition(ShowRideFAQEvent event) {
        Checks.checkParameterNotNull(event, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    public RideFaqController() {
        // The fragment class given to the base plugin matches the type that createFragment
        // returns.
        super(FaqFragment.class);
    }
}
