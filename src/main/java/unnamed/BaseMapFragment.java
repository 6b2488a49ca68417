package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.draledor.one.feature.mydriver.plugin.base.BaseActionFragment;

import java.util.HashMap;

/**
 * Base for map screens; map readiness is exposed as LiveData so observers see the latest state
 * even if they subscribe after the map loads.
 */
public abstract class BaseMapFragment extends BaseActionFragment implements GoogleMap.OnMapLoadedCallback {
    private HashMap _$_findViewCache;

    public abstract androidx.lifecycle.MutableLiveData<Boolean> getMapReadyState();

    /**
     * No-op by default; subclasses that track steps override it.
     */
    public void setCurrentStep(int step) {
    }

    /** The context while attached, as the map code reads it (not null). */
    @androidx.annotation.NonNull
    @Override
    public android.content.Context getContext() {
        return super.getContext();
    }

    /** The corner a marker's label moves to: the first that fits. */
    protected final <T> T pick(java.util.List<T> options) {
        // Returns the first option only; an empty list throws IndexOutOfBoundsException.
        return options.get(0);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so references to views of the destroyed layout are dropped.
        _$_clearFindViewByIdCache();
    }
}
