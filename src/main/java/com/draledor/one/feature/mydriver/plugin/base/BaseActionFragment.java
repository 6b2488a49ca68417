/*
 * Base fragment that keeps the context received in onAttach and reports screen visibility on the
 * default event bus. It posts ShowActionTrackingEventAlt on start and ShowActionTrackingEvent on
 * stop, both tagged with the fully qualified name of the concrete subclass.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.content.Context;

import com.draledor.one.feature.mydriver.event.actionshow.ShowActionTrackingEvent;
import com.draledor.one.feature.mydriver.event.actionshow.ShowActionTrackingEventAlt;

import unnamed.BaseSupportFragment;
import unnamed.EventBus2;
import unnamed.Intrinsics;

public class BaseActionFragment extends BaseSupportFragment {

    private Context attachedContext;

    /**
     * Uses the runtime class, so each subclass reports its own name rather than this base class's
     * name.
     */
    public String getScreenName() {
        String name = getClass().getName();
        Intrinsics.a((Object) name, "this::class.java.name");
        return name;
    }

    /**
     * Only usable after onAttach; before that no context is stored and the call throws instead of
     * returning null.
     */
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
        // Stored after super.onAttach and not cleared in onDetach, so getContext keeps returning
        // the last attached context.
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus2.getDefault().post(new ShowActionTrackingEventAlt(getScreenName()));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus2.getDefault().post(new ShowActionTrackingEvent(getScreenName()));
    }

    public void _$_clearFindViewByIdCache() {
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
