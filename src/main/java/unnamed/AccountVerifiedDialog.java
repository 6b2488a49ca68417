/*
 * Shows a dialog built from the dialog_account_verified layout that does nothing beyond being
 * dismissible. Instances come from Companion.create(). The fragment base class drives the
 * lifecycle: onCreateView inflates the layout, onViewCreated makes the dialog cancelable, and
 * onDestroyView drops the view cache.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment;

import java.util.HashMap;

public final class AccountVerifiedDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false, so the fragment machinery, not this
        // call, adds the view to its container.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_account_verified, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…rified, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Lets the user cancel the dialog instead of having to act on it.
        setCancelable(true);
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
        // The cache is cleared after super.onDestroyView, so views from the torn-down hierarchy
        // are not handed out if the view is created again.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountVerifiedDialog create() {
            return new AccountVerifiedDialog();
        }
    }
}
