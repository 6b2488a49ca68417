/*
 * Shows a location search fragment in answer to ShowFavoriteLocationSearchEvent posted on the
 * EventBus. The constructor hands the fragment class to the EventPlugin base, and onEvent forwards
 * each event to show. The two overrides give the layer, which is the same for every event, and
 * build the fragment from the event's type.
 */
package unnamed;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.event.actionshow.ShowFavoriteLocationSearchEvent;

import org.greenrobot.eventbus.Subscribe;

public final class FavoriteLocationSearchPlugin extends EventPlugin<ShowFavoriteLocationSearchEvent, LocationSearchFragment> {

    @Override
    protected LayerPosition getLayer(ShowFavoriteLocationSearchEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    public FavoriteLocationSearchPlugin() {
        super(LocationSearchFragment.class);
    }

    @Override
    protected LocationSearchFragment createModel(ShowFavoriteLocationSearchEvent showFavoriteLocationSearchEvent) {
        // A null event is rejected before its type is read.
        Intrinsics.checkParameterIsNotNull(showFavoriteLocationSearchEvent, "event");
        return LocationSearchFragment.Companion.newInstance(showFavoriteLocationSearchEvent.getType());
    }

    @Subscribe
    public final void onEvent(ShowFavoriteLocationSearchEvent showFavoriteLocationSearchEvent) {
        Intrinsics.checkParameterIsNotNull(showFavoriteLocationSearchEvent, "event");
        super.show(showFavoriteLocationSearchEvent);
    }
}
