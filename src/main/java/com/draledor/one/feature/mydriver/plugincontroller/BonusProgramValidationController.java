package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.staticcontent.BonusProgramValidator;
import com.draledor.app.kit.mydriver.model.MdBonusProgramValidator;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

/** Checks a bonus programme number with the server (BonusProgramDoValidateEvent): valid, invalid or the error. */
public final class BonusProgramValidationController extends PluginController {
    private final Context context;
    private final BonusProgramValidator validator;

    public BonusProgramValidationController(Context context, BonusProgramValidator validator) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(validator, "validator");
        this.context = context;
        this.validator = validator;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(final BonusProgramDoValidateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        final String code = event.getBonusCardCode();
        validator.validateBonusProgram(code, new ApiErrorHandler<MdBonusProgramValidator>(context) {
            @Override
            public void onSuccess(MdBonusProgramValidator result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                postEvent(result.isValid() ? new BonusProgramValidEvent(code) : new BonusProgramInvalidEvent(code));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                super.handleError(error);
                postEvent(new BonusProgramValidationErrorEvent(error, code));
            }
        });
    }
}
