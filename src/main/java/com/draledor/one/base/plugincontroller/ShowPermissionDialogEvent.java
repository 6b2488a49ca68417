/*
 * Immutable, serializable event describing a permission dialog: the permissions involved, the
 * message to show, whether it can be cancelled, and two Serializable action objects. It defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;
import java.util.List;

import unnamed.Intrinsics;

public final class ShowPermissionDialogEvent implements Serializable {
    private final boolean cancelable;
    private final String dialogMessage;
    private final Serializable negativeAction;
    private final List<String> permissions;
    /**
     * Both actions are typed only as Serializable, so any serializable object fits; unlike
     * permissions and dialogMessage, they are not passed to the constructor's null checks.
     */
    private final Serializable positiveAction;

    public ShowPermissionDialogEvent(boolean cancelable, List<String> permissions, Serializable positiveAction, Serializable negativeAction, String dialogMessage) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(dialogMessage, "dialogMessage");
        this.cancelable = cancelable;
        this.permissions = permissions;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.dialogMessage = dialogMessage;
    }

    public final String getDialogMessage() {
        return this.dialogMessage;
    }

    public final Serializable getNegativeAction() {
        return this.negativeAction;
    }

    public final Serializable getPositiveAction() {
        return this.positiveAction;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }
}
