/*
 * Two standalone view helpers that share no state. One builds a LayoutTransition whose appear and
 * disappear animators scale a view's X and Y together. The other walks the chain of ContextWrapper
 * base contexts, starting from a view's context, until it meets a FragmentActivity. Both read only
 * the view passed in and its context, and both reject a null view through Intrinsics.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import unnamed.IntegerIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * extension function for @View objects.
 */
public final class ViewExtensionsKt {
    /**
     * Returns a new LayoutTransition without installing it, so the caller must set it on a
     * ViewGroup. The scale end points are taken from this view's scaleX and scaleY at call time.
     * For example, a view at scale 2 yields animators running 0 to 2 and 2 to 0. Both animators
     * are built on this view, and LayoutTransition retargets them to the child being added or
     * removed.
     */
    public static final LayoutTransition createScaleLayoutTransition(View $this$applyScaleLayoutTransition) {
        Intrinsics.checkParameterIsNotNull($this$applyScaleLayoutTransition, "$this$applyScaleLayoutTransition");
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // holderShow and holderShow2 shrink from the current scale to 0, while holderHide and
        // holderHide2 grow from 0 back to it.
        PropertyValuesHolder holderShow = PropertyValuesHolder.ofFloat(View.SCALE_X, $this$applyScaleLayoutTransition.getScaleX(), 0.0F);
        PropertyValuesHolder holderShow2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, $this$applyScaleLayoutTransition.getScaleY(), 0.0F);
        PropertyValuesHolder holderHide = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0F, $this$applyScaleLayoutTransition.getScaleX());
        PropertyValuesHolder holderHide2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F, $this$applyScaleLayoutTransition.getScaleY());
        // This shrinking animator is later installed for disappearing children.
        ObjectAnimator $this$applyScaleLayoutTransition_u24lambda_u2d2 = ObjectAnimator.ofPropertyValuesHolder($this$applyScaleLayoutTransition, holderShow, holderShow2);
        Context context = $this$applyScaleLayoutTransition.getContext();
        // Both animators get their duration from the short animation time integer resource and
        // wait the medium animation time resource before starting.
        $this$applyScaleLayoutTransition_u24lambda_u2d2.setDuration(context.getResources().getInteger(IntegerIds.BaseLayout_shortAnimationTime));
        $this$applyScaleLayoutTransition.setPivotX(0.5f);
        $this$applyScaleLayoutTransition.setPivotY(0.5f);
        Context context2 = $this$applyScaleLayoutTransition.getContext();
        $this$applyScaleLayoutTransition_u24lambda_u2d2.setStartDelay(context2.getResources().getInteger(IntegerIds.BaseLayout_mediumAnimationTime));
        $this$applyScaleLayoutTransition_u24lambda_u2d2.setInterpolator(interpolator);
        // This growing animator is later installed for appearing children.
        ObjectAnimator $this$applyScaleLayoutTransition_u24lambda_u2d4 = ObjectAnimator.ofPropertyValuesHolder($this$applyScaleLayoutTransition, holderHide, holderHide2);
        Context context3 = $this$applyScaleLayoutTransition.getContext();
        $this$applyScaleLayoutTransition_u24lambda_u2d4.setDuration(context3.getResources().getInteger(IntegerIds.BaseLayout_shortAnimationTime));
        $this$applyScaleLayoutTransition.setPivotX(0.5f);
        $this$applyScaleLayoutTransition.setPivotY(0.5f);
        Context context4 = $this$applyScaleLayoutTransition.getContext();
        $this$applyScaleLayoutTransition_u24lambda_u2d4.setStartDelay(context4.getResources().getInteger(IntegerIds.BaseLayout_mediumAnimationTime));
        $this$applyScaleLayoutTransition_u24lambda_u2d4.setInterpolator(interpolator);
        // Type 2 is LayoutTransition.APPEARING and 3 is DISAPPEARING; the change and changing
        // types keep the defaults of a new LayoutTransition.
        LayoutTransition $this$applyScaleLayoutTransition_u24lambda_u2d5 = new LayoutTransition();
        $this$applyScaleLayoutTransition_u24lambda_u2d5.setAnimator(2, $this$applyScaleLayoutTransition_u24lambda_u2d4);
        $this$applyScaleLayoutTransition_u24lambda_u2d5.setAnimator(3, $this$applyScaleLayoutTransition_u24lambda_u2d2);
        return $this$applyScaleLayoutTransition_u24lambda_u2d5;
    }

    /**
     * Returns the FragmentActivity behind this view's context, or null when none is found. Each
     * pass unwraps one ContextWrapper layer. For example, a view inflated with a
     * ContextThemeWrapper around a FragmentActivity takes two passes: the first unwraps to the
     * activity and the second stops on it.
     */
    public static final FragmentActivity findActivity(View $this$activity) {
        Context $this$activity$iv;
        Context context;
        Context $this$get;
        Intrinsics.checkParameterIsNotNull($this$activity, "$this$activity");
        Context $this$activity$iv2 = $this$activity.getContext();
        while (true) {
            $this$activity$iv = $this$activity$iv2;
            // Any context that is not a ContextWrapper, including null, ends the walk, and the
            // result is then null.
            if (!($this$activity$iv instanceof ContextWrapper)) {
                break;
            }
            if (!($this$activity$iv instanceof FragmentActivity)) {
                $this$get = $this$activity$iv;
                context = ((ContextWrapper) $this$get).getBaseContext();
            } else {
                // Reaching a FragmentActivity sets context to null so the check below breaks,
                // leaving the activity in $this$activity$iv for the return.
                $this$get = $this$activity$iv;
                context = null;
            }
            // A wrapper whose base context is null also ends the walk; since that wrapper is not a
            // FragmentActivity, null is returned.
            if (context == null || !($this$get instanceof ContextWrapper)) {
                $this$activity$iv2 = null;
                break;
            }
            $this$activity$iv2 = context;
        }
        if ($this$activity$iv instanceof FragmentActivity) {
            return (FragmentActivity) $this$activity$iv;
        }
        return null;
    }
}
