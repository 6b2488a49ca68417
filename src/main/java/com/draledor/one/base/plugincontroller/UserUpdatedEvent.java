/*
 * Serializable event that exposes a single SoUser through a read-only getter.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.app.kit.one.manager.sac.model.SoUser;

import java.io.Serializable;

public final class UserUpdatedEvent implements Serializable {
    private SoUser user;

    public final SoUser getUser() {
        return this.user;
    }
}
