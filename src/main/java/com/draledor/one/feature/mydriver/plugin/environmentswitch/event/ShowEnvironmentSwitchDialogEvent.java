/*
 * Show event that carries the Context for opening the environment switch dialog. Lombok builds its
 * members, with equality based on context only.
 */
package com.draledor.one.feature.mydriver.plugin.environmentswitch.event;

import android.content.Context;

import com.draledor.one.feature.mydriver.event.actionshow.BaseShowEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public final class ShowEnvironmentSwitchDialogEvent extends BaseShowEvent {
    private final Context context;
}
