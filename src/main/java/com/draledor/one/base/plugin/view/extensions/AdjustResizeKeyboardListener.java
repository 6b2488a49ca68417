/*
 * Keeps a fragment's content clear of the soft keyboard. For each keyboard event it posts a
 * KeyboardPaddingRunnable, which pads the view's bottom by the keyboard height and can then scroll
 * the focused view into sight. FragmentExtensionsKt registers it on the event bus while the
 * fragment is started. The runnables read basePaddingBottom and keyboardOpen, and write
 * keyboardOpen, through the static accessors.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.draledor.one.base.plugin.view.KeyboardStateUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class AdjustResizeKeyboardListener extends BasePresenter {
    final Fragment fragment;
    final View view;
    final NestedScrollView scrollView;
    /**
     * Bottom padding captured at construction; the keyboard height is always added to this value,
     * not to the current padding, so repeated events do not pile up.
     */
    private int basePaddingBottom;
    /**
     * Visibility from the last event that ScrollToFocusRunnable handled, so it scrolls only when
     * the keyboard goes from hidden to shown.
     */
    private boolean keyboardOpen;

    AdjustResizeKeyboardListener(Fragment fragment, View view, NestedScrollView scrollView) {
        this.fragment = fragment;
        this.view = view;
        this.scrollView = scrollView;
        this.basePaddingBottom = this.view.getPaddingBottom();
    }

    public static final int access$getBasePaddingBottom$p(AdjustResizeKeyboardListener $this) {
        return $this.basePaddingBottom;
    }

    public static final boolean access$getKeyboardOpen$p(AdjustResizeKeyboardListener $this) {
        return $this.keyboardOpen;
    }

    public static final void access$setKeyboardOpen$p(AdjustResizeKeyboardListener $this, boolean keyboardOpen) {
        $this.keyboardOpen = keyboardOpen;
    }

    /**
     * Sticky delivery on the main thread hands a newly registered listener the latest keyboard
     * state at once.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEvent(KeyboardStateUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Posting moves the padding change out of event delivery into a later message on the
        // view's queue.
        this.view.post(new KeyboardPaddingRunnable(this, event));
    }
}
