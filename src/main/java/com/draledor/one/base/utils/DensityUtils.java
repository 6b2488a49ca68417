package com.draledor.one.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewGroupKt;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/** Screen density, sizes, insets and view visibility helpers. */
public final class DensityUtils {
    private DensityUtils() {}

    /** The display metrics of the context's resources. */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The display metrics by which the image of the fitting density is picked (MdImageSet.getForMetric). */
    public static DisplayMetrics getImageMetric(Context context) {
        return getDisplayMetrics(context);
    }

    /** The screen's display metrics (its density), for MdImageSet.getForMetric. */
    public static DisplayMetrics getScreenDensity(Context context) {
        return getDisplayMetrics(context);
    }

    /** The name of the screen's density bucket: ldpi, mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    public static String getDensityName(Resources resources) {
        int dpi = resources.getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }

    /** Converts density-independent pixels to pixels. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getDisplayMetrics(context).density);
    }

    /** Converts pixels to density-independent pixels. */
    public static int pixelsToDpi(Context context, int px) {
        return Math.round(px / getDisplayMetrics(context).density);
    }

    /** The full size of the screen in pixels (width, height), system bars included. */
    public static Pair<Float, Float> getScreenSizePx(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(getDisplayMetrics(context));
        }
        return new Pair<>((float) metrics.widthPixels, (float) metrics.heightPixels);
    }

    /** The height of the status bar: the window's top inset, or the system's status bar height before the view is attached. */
    public static int getStatusBarHeight(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets != null) {
            return insets.getSystemWindowInsetTop();
        }
        Resources resources = view.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The space the view must leave free at the top: the status bar, or a display cutout if that is deeper. */
    public static int getViewSafeInsetsTop(View view) {
        int top = getStatusBarHeight(view);
        WindowInsets insets = view.getRootWindowInsets();
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        return cutout != null ? Math.max(top, cutout.getSafeInsetTop()) : top;
    }

    /** The child views of the group. */
    public static Sequence<View> getChildren(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }

    /** Gives the view the theme's selectable item background (ripple on touch). */
    public static void setSelectableBackground(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }

    /** A tinted copy of the drawable. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** Shows the view, or gives it invisibleState (View.GONE or View.INVISIBLE) when not visible. */
    public static void setVisible(View view, boolean visible, int invisibleState) {
        view.setVisibility(visible ? View.VISIBLE : invisibleState);
    }

    /** Shows the view, or hides it with View.GONE. */
    public static void setVisible(View view, boolean visible) {
        setVisible(view, visible, View.GONE);
    }

    /** setVisible with default arguments: bit 2 of mask means invisibleState View.GONE. */
    public static void setVisible(View view, boolean visible, int invisibleState, int mask, Object marker) {
        setVisible(view, visible, (mask & 2) != 0 ? View.GONE : invisibleState);
    }

    public static void setVisible$default(View view, boolean visible, int invisibleState, int mask, Object marker) {
        setVisible(view, visible, invisibleState, mask, marker);
    }

    /** setVisible under the name OfferDetailsFragment uses. */
    public static void setVisibility$default(View view, boolean visible, int invisibleState, int mask, Object marker) {
        setVisible(view, visible, invisibleState, mask, marker);
    }
}
