/*
 * Fragment base that pads its root view from the top and applies that padding again whenever an
 * ErrorStateChangedEvent arrives. The presenter created in onViewCreated calls back
 * onErrorStateChanged, and onDestroyView stops it, so both must run in that order for each view.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.Countable;

import unnamed.Intrinsics;

public class BaseErrorStateFragment extends BaseFragment implements ErrorStateView {
    private ErrorStatePresenter presenter;

    /**
     * Defaults to a provider whose offset is always 0; subclasses read it through
     * getTopOffsetProvider.
     */
    private Countable topOffsetProvider = new DefaultTopOffsetProvider();

    /**
     * Subclasses return false to skip all top padding, including the updates on error state
     * changes.
     */
    public boolean shouldApplyTopPadding() {
        return true;
    }

    public int getTopOffset() {
        throw null;
    }

    private final void applyTopPadding() {
        if (shouldApplyTopPadding()) {
            setTopPadding(getTopOffset());
        }
    }

    public void onErrorStateChanged() {
        applyTopPadding();
    }

    protected final Countable getTopOffsetProvider() {
        return this.topOffsetProvider;
    }

    /**
     * Also sets left, right and bottom padding to 0, replacing any padding from the layout; it
     * does nothing when there is no view.
     */
    public void setTopPadding(int i) {
        View view = getView();
        if (view != null) {
            view.setPadding(0, i, 0, 0);
        }
    }

    public void onAttach(Context context) {
        Intrinsics.b(context, "context");
        super.onAttach(context);
    }

    public void onDestroyView() {
        super.onDestroyView();
        ErrorStatePresenter errorStatePresenter = this.presenter;
        if (errorStatePresenter != null) {
            errorStatePresenter.stop();
            _$_clearFindViewByIdCache();
            return;
        }
        // Reached when onViewCreated never ran for this view, which leaves no presenter to stop.
        Intrinsics.d("presenter");
        throw null;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        // Padding is applied once at creation, before the presenter starts listening for later
        // changes.
        applyTopPadding();
        this.presenter = new ErrorStatePresenter(this);
        ErrorStatePresenter errorStatePresenter = this.presenter;
        if (errorStatePresenter != null) {
            errorStatePresenter.start();
        } else {
            Intrinsics.d("presenter");
            throw null;
        }
    }

    public void _$_clearFindViewByIdCache() {
        throw null;
    }
}
