/*
 * Keeps a stored notification-enabled flag in line with the system setting and announces each
 * change. An observer registered in onInitialize runs a sync on every ON_RESUME of the activity.
 * The sync compares the current NotificationManagerCompat value with UserSettings and, only when
 * they differ, posts a NotificationSettingsChangedEvent and then writes the new value, so repeated
 * resumes with no change post nothing.
 */
package com.draledor.one.base.plugincontroller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.persistence.UserSettings;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class NotificationSettingsChangedPluginController extends PluginController {
    private UserSettings persistence;
    private AppCompatActivity activity;

    public NotificationSettingsChangedPluginController(AppCompatActivity activity, UserSettings persistence) {
        this.activity = activity;
        this.persistence = persistence;
    }

    private final void syncNotificationSettings() {
        // Reads the live system value each time rather than caching it, so changes made in system
        // settings while the app was paused are noticed on resume.
        boolean areEnabled = NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
        // For example, stored true and a live value of false posts an event with false and stores
        // false; on the next resume both match and nothing is posted.
        if (this.isStoredEnabled() != areEnabled) {
            post(new NotificationSettingsChangedEvent(areEnabled));
            this.storeEnabled(areEnabled);
        }

    }

    private final boolean isStoredEnabled() {
        return this.persistence.areNotificationsEnabled();
    }

    private final void storeEnabled(boolean enabled) {
        this.persistence.setNotificationsEnabled(enabled);
    }

    @Override
    protected void onInitialize() {
        // The observer is tied to the activity lifecycle, so syncs happen only on resume and never
        // on a timer.
        this.activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public final void onActivityResume() {
                NotificationSettingsChangedPluginController.this.syncNotificationSettings();
            }
        });
    }

    @Subscribe
    public final void onEvent(NotificationSettingsChangedEvent innerEvent) {
        Intrinsics.b(innerEvent, "event");
    }
}
