package com.draledor.one.feature.mydriver.plugin.base.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.feature.mydriver.AnimationIds;
import com.draledor.one.feature.mydriver.plugin.base.BaseErrorStateFragment;

import unnamed.BackPressHandler;
import unnamed.EventBus2;

/** A screen of a map under a bottom sheet whose content (a {@link BaseBottomSheetDetailsView}) changes. */
public abstract class BaseBottomSheetDetailsFragment extends BaseErrorStateFragment implements BackPressHandler {
    private Fragment map;
    private ViewGroup bottomSheetContainer;
    private BottomSheetBehavior<View> detailsBottomSheetBehavior;

    public abstract int getLayoutResId();

    public abstract int getMapContainerId();

    public abstract void postDetachEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public final Fragment getMap() {
        return map;
    }

    public final void setMap(Fragment map) {
        this.map = map;
    }

    public final BottomSheetBehavior<View> getDetailsBottomSheetBehavior() {
        return detailsBottomSheetBehavior;
    }

    public void attachMapFragment(Fragment map) {
        getChildFragmentManager().beginTransaction().replace(getMapContainerId(), map).commitNow();
    }

    public void attachBottomSheetContainer(ViewGroup bottomSheetContainer) {
        this.bottomSheetContainer = bottomSheetContainer;
        this.detailsBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
    }

    public final View inflateDetailsView(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, bottomSheetContainer, false);
    }

    /** Puts the details into the sheet in place of the shown ones and slides them in. */
    public void showDetailsView(View details) {
        bottomSheetContainer.removeAllViews();
        bottomSheetContainer.addView(details);
        onDetailsViewAttached(details);
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_in_bottom);
        details.startAnimation(animation);
        onBottomSheetAnimation(animation);
    }

    public void onDetailsViewAttached(View view) {
    }

    public void onBottomSheetAnimation(Animation animation) {
    }

    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public boolean handleBackPress() {
        return handleBackPressed();
    }

    public void collapse() {
        detailsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void expand() {
        detailsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void resetSheet() {
        collapse();
    }

    public void close() {
        postDetachEvent();
    }

    public void showProgress() {
        EventBus2.post(new ShowProgressOverlayEvent(getClass().getName(), null, 2, null));
    }

    public void hideProgress() {
        EventBus2.post(new HideProgressOverlayEvent(getClass().getName()));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
