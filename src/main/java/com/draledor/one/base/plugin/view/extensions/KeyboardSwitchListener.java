/*
 * Moves one view between two parent groups as the soft keyboard opens and closes. On a change in
 * keyboard visibility it hides the view and posts a runnable that, 5 ms later, reparents the view
 * and shows it again. Events that repeat the current state are ignored.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.view.View;
import android.view.ViewGroup;

import com.draledor.one.base.plugin.view.KeyboardStateUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class KeyboardSwitchListener extends BasePresenter {
    final View targetChild;
    final ViewGroup parentKeyboardExpanded;
    final ViewGroup parentKeyboardCollapsed;
    /**
     * Last visibility acted on. It starts false, so a first event with the keyboard hidden does
     * nothing and the view stays where the layout put it.
     */
    private boolean keyboardVisible;

    KeyboardSwitchListener(View targetChild, ViewGroup parentKeyboardExpanded, ViewGroup parentKeyboardCollapsed) {
        this.targetChild = targetChild;
        this.parentKeyboardExpanded = parentKeyboardExpanded;
        this.parentKeyboardCollapsed = parentKeyboardCollapsed;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEvent(KeyboardStateUpdatedEvent event) {
        Intrinsics.b(event, "event");
        boolean visible = event.isKeyboardVisible();
        if (visible && !this.keyboardVisible) {
            this.keyboardVisible = true;
            // INVISIBLE keeps the view's space in its current parent until the posted runnable
            // moves it and makes it VISIBLE.
            this.targetChild.setVisibility(View.INVISIBLE);
            // If a show and a quick hide arrive within 5 ms, both runnables are queued and run in
            // order, so the later one decides the final parent.
            this.targetChild.postDelayed((Runnable) (new MoveToExpandedRunnable(this)),
                    (long) 5);
        } else if (!visible && this.keyboardVisible) {
            this.keyboardVisible = false;
            this.targetChild.setVisibility(View.INVISIBLE);
            this.targetChild.postDelayed((Runnable) (new MoveToCollapsedRunnable(this)),
                    (long) 5);
        }

    }
}
