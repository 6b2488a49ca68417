/*
 * Event holding a list of SoProductRequirements, read through a getter and compared and hashed by
 * that list alone.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements;

import java.util.List;

import unnamed.Intrinsics;

public final class UserProductRequirementsUpdatedEvent {
    private List<SoProductRequirements> productRequirements;

    public final List<SoProductRequirements> getProductRequirements() {
        return this.productRequirements;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProductRequirementsUpdatedEvent) {
                // List equality compares elements in order, so two events are equal when their
                // lists hold equal elements in the same order or both lists are null.
                if (!Intrinsics.areEqual(this.productRequirements, ((UserProductRequirementsUpdatedEvent) other).productRequirements)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.productRequirements;
        // A null list hashes to 0, consistent with two events with null lists being equal.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserProductRequirementsUpdatedEvent(productRequirements=");
        sb.append(this.productRequirements);
        sb.append(")");
        return sb.toString();
    }
}
