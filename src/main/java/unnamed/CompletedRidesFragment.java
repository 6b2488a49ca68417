/*
 * Fragment for the completed-rides tab. It ties a CompletedRidesPresenter to its view lifecycle
 * and caches view lookups by id. A presenter is created and started in onViewCreated and stopped
 * when the view is recreated or the fragment is destroyed. Refresh requests go straight to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public final class CompletedRidesFragment extends MyRidesTabFragment {

    private HashMap cachedViews;

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        // A null entry, including one cached after a failed lookup, triggers a fresh findViewById.
        if (view == null) {
            View root = this.getView();
            // Before a view exists, or after it is gone, this returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }


    private CompletedRidesPresenter presenter;

    @Override
    public int getEmptyMessageResId() {
        return StringResourceIds.ride_my_rides_no_completed_rides_placeholder;
    }

    @Override
    public void onRefreshRequested() {
        CompletedRidesPresenter presenter = this.presenter;
        // The field stays null until onViewCreated runs; reaching throw null then raises a
        // NullPointerException.
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }

        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        CompletedRidesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }

        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stops a presenter left from an earlier view, so only one runs after the view is
        // recreated.
        if (this.presenter != null) {
            this.presenter.stop();
        }
        this.presenter = new CompletedRidesPresenter(this, this.getItemFactory());
        CompletedRidesPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }

        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups on a new view do not return views from the destroyed hierarchy.
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final CompletedRidesFragment create() {
            return new CompletedRidesFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final Companion companion = new Companion(null);
}
