/*
 * Show event that names the app environment whose credentials dialog should open. Lombok generates
 * its constructor and getter, plus equals and hashCode over environment alone, ignoring
 * BaseShowEvent state.
 */
package com.draledor.one.feature.mydriver.plugin.environmentswitch.event;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.one.feature.mydriver.event.actionshow.BaseShowEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public final class ShowEnvironmentCredentialsDialogEvent extends BaseShowEvent {
    private final MdAppEnvironment environment;
}
