/*
 * Base for bottom sheets that wraps a subclass's content layout inside a shared bottom-sheet
 * frame. It slides the content in once the view exists and slides it out when the background is
 * tapped. Dismissal is not immediate: a DetachFragmentEvent for the concrete class is posted only
 * when the slide-out animation ends. Subclasses supply the content layout and can react in
 * onContentReady.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.AnimationIds;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import unnamed.EventBus2;
import unnamed.Intrinsics;

public abstract class BaseBottomSheetFragment extends BaseFragment {
    public abstract int getContentLayoutId();

    /**
     * Looks the view up afresh on every call and returns null when the fragment has no view yet.
     */
    public View _$_findCachedViewById(int i) {
        return getView() == null ? null : getView().findViewById(i);
    }

    /**
     * Empty hook, called at the end of onViewCreated after the slide-in and the background click
     * are set up.
     */
    public void onContentReady() {
    }

    public final void slideOutAndDismiss() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_out_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted from the animation end so the sheet stays visible until the slide-out
                // finishes.
                EventBus2.getDefault().post(new DetachFragmentEvent(BaseBottomSheetFragment.this.getClass(), null, 0, 6, null));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Without a view or content container the animation never starts, so its end listener
        // never fires and no detach event is sent.
        View view = getView();
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(MyDriverIds.fragmentBottomContentContainer);
            if (viewGroup != null) {
                viewGroup.startAnimation(animation);
            }
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.b(layoutInflater, "inflater");
        // With no parent container nothing is inflated and the fragment ends up with no view.
        if (viewGroup == null) {
            return null;
        }
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the parent itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_bottom, viewGroup, false);
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(MyDriverIds.fragmentBottomContentContainer);
        // The subclass layout becomes a child of the content container, which is the view both
        // slide animations run on.
        viewGroup2.addView(layoutInflater.inflate(getContentLayoutId(), viewGroup2, false));
        return inflate;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        ((FrameLayout) _$_findCachedViewById(MyDriverIds.fragmentBottomContentContainer)).startAnimation(AnimationUtils.loadAnimation(getContext(), AnimationIds.md_slide_in_bottom));
        ((FrameLayout) _$_findCachedViewById(MyDriverIds.fragmentBottomBackgroundLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseBottomSheetFragment.this.slideOutAndDismiss();
            }
        });
        // Called last, so subclasses see a fully set-up frame.
        onContentReady();
    }

    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
