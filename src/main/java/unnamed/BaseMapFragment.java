package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.draledor.one.feature.mydriver.plugin.base.BaseActionFragment;

import java.util.HashMap;

public abstract class BaseMapFragment extends BaseActionFragment implements GoogleMap.OnMapLoadedCallback {
    private HashMap _$_findViewCache;

    public abstract androidx.lifecycle.p<Boolean> getMapReadyState();

    public abstract void setCurrentStep(int step);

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
        _$_clearFindViewByIdCache();
    }
}
