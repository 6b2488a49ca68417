/*
 * Base dialog fragment that stores the context from onAttach and returns it from getContext,
 * throwing instead of returning null if asked before attachment.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.content.Context;

import com.draledor.one.base.plugin.view.BasePluginDialogFragment;

import unnamed.Intrinsics;

public class BaseDialogFragment extends BasePluginDialogFragment {

    private Context attachedContext;

    public Context getContext() {
        Context context = attachedContext;

        if (context != null) {
            return context;
        } else {
            Intrinsics.d("context");
            throw null;
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.b(context, "context");
        super.onAttach(context);
        // Kept after super.onAttach and never cleared, so later getContext calls return this
        // context.
        attachedContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
