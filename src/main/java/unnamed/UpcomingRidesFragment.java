package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

/** My rides' upcoming tab. */
public final class UpcomingRidesFragment extends MyRidesTabFragment {
    public static final Companion companion = new Companion();
    private final HashMap<Integer, View> cachedViews = new HashMap<>();
    private UpcomingRidesPresenter presenter;

    @Override
    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Override
    public int getEmptyMessageResId() {
        return StringResourceIds.ride_my_rides_no_upcoming_rides_placeholder;
    }

    @Override
    public void onRefreshRequested() {
        presenter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.stop();
        }
        presenter = new UpcomingRidesPresenter(this, getItemFactory());
        presenter.start();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    public static final class Companion {
        public final UpcomingRidesFragment create() {
            return new UpcomingRidesFragment();
        }
    }
}
