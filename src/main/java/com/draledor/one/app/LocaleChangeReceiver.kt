/*
 * Answers every broadcast it receives, whatever its intent, by posting ActivityDoRestartEvent.
 * BaseActivity registers it for locale changes.
 */
package com.draledor.one.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.draledor.one.base.plugincontroller.ActivityDoRestartEvent
import unnamed.EventBus2

class LocaleChangeReceiver internal constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        EventBus2.post(ActivityDoRestartEvent())
    }
}
