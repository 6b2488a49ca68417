package com.draledor.one.feature.mydriver.plugin.environmentswitch;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.environmentswitch.event.ShowEnvironmentSwitchDialogEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AppEnvironmentDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AppEnvironmentUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CredentialsProvider;
import unnamed.EnvironmentPreferences;

/** The hidden environment switch (About's gesture): a dialog of the environments; the chosen one is stored and applied. */
public final class EnvironmentSwitchController extends PluginController {
    private final Context applicationContext;

    public EnvironmentSwitchController(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ShowEnvironmentSwitchDialogEvent event) {
        final MdAppEnvironment[] environments = MdAppEnvironment.values();
        String[] names = new String[environments.length];
        int current = 0;
        MdAppEnvironment stored = new EnvironmentPreferences(applicationContext).getEnvironment();
        for (int i = 0; i < environments.length; i++) {
            names[i] = environments[i].name();
            if (environments[i] == stored) {
                current = i;
            }
        }
        new AlertDialog.Builder(event.getContext())
                .setSingleChoiceItems(names, current, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        post(new AppEnvironmentDoUpdateEvent(environments[which]));
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(AppEnvironmentDoUpdateEvent event) {
        MdAppEnvironment environment = event.getEnvironment();
        new EnvironmentPreferences(applicationContext).setEnvironment(environment);
        environment.setApiCredentials(new CredentialsProvider(applicationContext).loadCredentials(environment));
        postSticky(new AppEnvironmentUpdatedEvent(environment));
    }
}
