/*
 * Immutable event carrying the outcome of a permission request: the Activity involved, the request
 * code, and lists of permissions and grant results, with equals, hashCode and toString over all
 * four values. Unlike most events here it is not Serializable.
 */
package com.draledor.one.base.plugincontroller;

import android.app.Activity;

import java.util.List;

import unnamed.Intrinsics;

public final class PermissionRequestReturnedEvent {
    /**
     * Holding the Activity keeps it reachable for as long as the event is referenced.
     */
    private final Activity activity;
    private final List<Integer> grantResults;
    private final List<String> permissions;
    private final int requestCode;

    public PermissionRequestReturnedEvent(Activity activity, int requestCode, List<String> permissions, List<Integer> grantResults) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
        // The lists are stored as given, so later changes made by the caller show through the
        // getters.
        this.grantResults = grantResults;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final List<Integer> getGrantResults() {
        return this.grantResults;
    }

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionRequestReturnedEvent) {
                PermissionRequestReturnedEvent permissionRequestReturnedEvent = (PermissionRequestReturnedEvent) other;
                // The Activity is compared with its own equals, which is identity unless
                // overridden; lists compare element by element in order, so the same permissions
                // in a different order make events unequal.
                if (!Intrinsics.areEqual(this.activity, permissionRequestReturnedEvent.activity) || this.requestCode != permissionRequestReturnedEvent.requestCode || !Intrinsics.areEqual(this.permissions, permissionRequestReturnedEvent.permissions) || !Intrinsics.areEqual(this.grantResults, permissionRequestReturnedEvent.grantResults)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Activity activity = this.activity;
        int i = 0;
        // Computes ((a*31 + code)*31 + perms)*31 + grants; e.g. an activity hash of 1, code 7 and
        // both list hashes 0 give (31+7)*31*31 = 36518. requestCode is added directly since an int
        // cannot be null.
        int h_ = ((activity != null ? activity.hashCode() : 0) * 31) + this.requestCode;
        List list = this.permissions;
        h_ = ((h_ * 31) + (list != null ? list.hashCode() : 0)) * 31;
        list = this.grantResults;
        if (list != null) {
            i = list.hashCode();
        }
        return h_ + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PermissionRequestReturnedEvent(activity=");
        sb.append(this.activity);
        sb.append(", requestCode=");
        sb.append(this.requestCode);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", grantResults=");
        sb.append(this.grantResults);
        sb.append(")");
        return sb.toString();
    }
}
