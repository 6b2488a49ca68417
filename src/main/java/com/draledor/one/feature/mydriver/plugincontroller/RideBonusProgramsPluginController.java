/*
 * Fetches the active ride bonus programs from the static content manager and publishes the
 * outcome. Success is posted as a sticky RideBonusProgramsLoadedEvent holding the list; a failure
 * first goes through the shared error handling and is then posted as
 * RideBonusProgramsLoadFailedEvent.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.staticcontent.StaticContentManager;
import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.utils.ApiErrorHandler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class RideBonusProgramsPluginController extends PluginController {
    private final Context context;
    private final StaticContentManager bonusProgramManager;

    /**
     * Delivered on a background thread, so starting the request does not run on the main thread.
     */
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(RideBonusProgramsDoLoadEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.bonusProgramManager.fetchActiveBonusPrograms((RequestCallback) (new ApiErrorHandler<List<MdBonusProgram>>(this.context) {
            @Override
            public void onSuccess(List<MdBonusProgram> result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // Sticky, so subscribers that register later still get the last loaded list.
                RideBonusProgramsPluginController.this.postStickyEvent(new RideBonusProgramsLoadedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                super.handleError(error);
                // The failure event is not sticky, so it reaches only current subscribers and
                // leaves an earlier loaded list in the sticky cache.
                RideBonusProgramsPluginController.this.postEvent(new RideBonusProgramsLoadFailedEvent(error));
            }
        }));
    }

    public RideBonusProgramsPluginController(Context context, StaticContentManager bonusProgramManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bonusProgramManager, "bonusProgramManager");
        this.context = context;
        this.bonusProgramManager = bonusProgramManager;
    }
}
