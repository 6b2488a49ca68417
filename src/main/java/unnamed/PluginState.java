/*
 * Shows a full-screen flashing logo that alternates every second between an orange logo on white
 * and a white logo on orange, and closes itself when tapped. onViewCreated posts the first
 * ColorToggleTask run on the fragment's Handler; each run calls toggleLogo and reposts itself, and
 * onDestroyView removes everything from the Handler to end the loop. The logoColor field is the
 * state carried from one run to the next, and view lookups go through a cache that is cleared
 * together with the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

public final class PluginState extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * fragment.
     */
    private final Handler handler = new Handler();
    /**
     * After each toggle this names the background colour just applied; this starting value makes
     * the first toggle draw the orange logo on white.
     */
    private LogoColor logoColor = LogoColor.ORANGE;

    public static final Handler getHandler(PluginState pluginState) {
        return pluginState.handler;
    }

    /**
     * A single instance is posted in onViewCreated and then reposts itself from run.
     */
    private final ColorToggleTask colorToggleTask = new ColorToggleTask();
    private HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing all pending callbacks stops the toggle loop. Without it, a run after the view
        // is gone would look up a null view and fail.
        this.handler.removeCallbacksAndMessages(null);
        _$_clearFindViewByIdCache();
    }

    /**
     * Flips logoColor and redraws. From ORANGE it shows the orange logo on a white background and
     * stores WHITE; from WHITE it shows the white logo on orange and stores ORANGE. A missing
     * Context throws a NullPointerException through Intrinsics.throwNpe.
     */
    private final void toggleLogo() {
        ConstraintLayout constraintLayout;
        ImageView imageView;
        LogoColor logoColor = this.logoColor;
        switch (logoColor) {
            case ORANGE:
                this.logoColor = LogoColor.WHITE;
                imageView = (ImageView) _$_findCachedViewById(MyDriverIds.fragmentFlashingLogoImageView);
                Context context = getContext();
                if (context != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, Drawable2.flashing_logo_orange));
                    constraintLayout = (ConstraintLayout) _$_findCachedViewById(MyDriverIds.fragmentFlashingBackground);
                    Context context2 = getContext();
                    if (context2 != null) {
                        constraintLayout.setBackgroundColor(ContextCompat.getColor(context2, ColorIds.BaseLayout_color_white));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            case WHITE:
                this.logoColor = LogoColor.ORANGE;
                imageView = (ImageView) _$_findCachedViewById(MyDriverIds.fragmentFlashingLogoImageView);
                Context context3 = getContext();
                if (context3 != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context3, Drawable2.flashing_logo_white));
                    constraintLayout = (ConstraintLayout) _$_findCachedViewById(MyDriverIds.fragmentFlashingBackground);
                    Context context4 = getContext();
                    if (context4 != null) {
                        constraintLayout.setBackgroundColor(ContextCompat.getColor(context4, ColorIds.BaseLayout_color_orange));
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            // The enum has only these two constants, so this branch does nothing.
            default:
        }
    }

    // Swaps the logo and background colours, then schedules itself again a second later.
    private final class ColorToggleTask implements Runnable {
        @Override
        public void run() {
            PluginState.this.toggleLogo();
            PluginState.this.handler.postDelayed(this, 1000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutIds.fragment_flashing, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The first toggle happens one second after the view is created, not at once.
        this.handler.postDelayed(this.colorToggleTask, 1000);
        ((ConstraintLayout) _$_findCachedViewById(MyDriverIds.fragmentFlashingBackground)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap anywhere closes this fragment.
                EventBusProvider.get().post(new DetachFragmentEvent(PluginState.this.getClass(), null, 0, 6, null));
            }
        });
    }

    /**
     * Called from onDestroyView, so a recreated view is looked up afresh instead of returning
     * views of the old one.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PluginState create() {
            return new PluginState();
        }
    }

    /**
     * Caches views from getView() by id and returns null without caching when the fragment has no
     * view. Null results are stored, so a missing id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Static entry point that runs one toggle step on the given fragment.
     */
    public static final void advanceLogo(PluginState pluginState) {
        pluginState.toggleLogo();
    }

    enum LogoColor {
        ORANGE,
        WHITE
    }
}
