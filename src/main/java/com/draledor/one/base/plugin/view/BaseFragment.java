package com.draledor.one.base.plugin.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.base.utils.ManagedRegistry;
import com.draledor.one.base.utils.ViewBindingsKt;

import unnamed.BaseSupportFragment;
import unnamed.ValueProvider;

/** The base of the plugins' fragments: binds views by id, looked up again for each new view of the fragment. */
public abstract class BaseFragment extends BaseSupportFragment {
    private final ManagedRegistry viewBindings = new ManagedRegistry();

    protected final <V extends View> ManagedLazyProperty<V> bindView(final int id) {
        return ViewBindingsKt.managedProperty(viewBindings, new ValueProvider<V>() {
            @Override
            public V invoke() {
                return requireView().findViewById(id);
            }
        });
    }

    protected final <V extends View> ManagedLazyProperty<V> managedView(int id) {
        return bindView(id);
    }

    protected final <V extends View> ManagedLazyProperty<V> lazyView(int id) {
        return bindView(id);
    }

    /** The fragments that cache their views by id clear the cache here. */
    public void _$_clearFindViewByIdCache() {
    }

    /** Called when the enter animation has ended (just after the fragment shows when it has none). */
    public void onAnimationFinished(Animation animation) {
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!enter) return null;
        final Animation animation = nextAnim != 0 ? AnimationUtils.loadAnimation(getContext(), nextAnim) : new AlphaAnimation(1f, 1f);
        if (nextAnim == 0) {
            new Handler(Looper.getMainLooper()).post(() -> { if (isAdded()) onAnimationFinished(animation); });
            return null;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) { }
            @Override public void onAnimationRepeat(Animation a) { }
            @Override public void onAnimationEnd(Animation a) { onAnimationFinished(a); }
        });
        return animation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBindings.refreshAll();
    }
}
