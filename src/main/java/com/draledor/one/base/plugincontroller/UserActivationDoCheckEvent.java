/*
 * Immutable, serializable event holding a ProductType, which the constructor checks for null, plus
 * four values it does not check: a follow-up Serializable event, a country code, a profile id and
 * a list of product requirements. A constructor taking a bit mask lets callers leave any of the
 * four unchecked values out as null. equals, hashCode and toString cover all five fields, and the
 * class defines no getters.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.app.kit.one.manager.sac.model.ProductType;
import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements;

import java.io.Serializable;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class UserActivationDoCheckEvent implements Serializable {
    /**
     * Typed only as Serializable, so any serializable event object can be stored here.
     */
    private final Serializable activationSuccessfulEvent;
    private final String countryCode;
    private final String profileId;
    /**
     * Stored as given, so changes the caller makes to this list later alter the event's equality
     * and hash.
     */
    private final List<SoProductRequirements> productRequirements;
    private final ProductType productType;

    public UserActivationDoCheckEvent(Serializable activationSuccessfulEvent, String countryCode, String profileId, List<SoProductRequirements> productRequirements, ProductType productType) {
        Intrinsics.checkParameterIsNotNull(productType, "productType");
        this.activationSuccessfulEvent = activationSuccessfulEvent;
        this.countryCode = countryCode;
        this.profileId = profileId;
        this.productRequirements = productRequirements;
        this.productType = productType;
    }

    public UserActivationDoCheckEvent(Serializable serializable, String str, String str2, List list, ProductType productType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls activationSuccessfulEvent, bit 2 countryCode, bit 4 profileId and bit 8
        // productRequirements; productType has no bit, so it must always be given. E.g. mask 15
        // keeps only productType.
        this((i & 1) != 0 ? (Serializable) null : serializable, (i & 2) != 0 ? (String) null : str, (i & 4) != 0 ? (String) null : str2, (i & 8) != 0 ? (List) null : list, productType);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserActivationDoCheckEvent) {
                UserActivationDoCheckEvent userActivationDoCheckEvent = (UserActivationDoCheckEvent) other;
                // Compares the five fields in declaration order and returns false at the first
                // mismatch; the requirement lists must hold equal elements in the same order.
                if (!Intrinsics.areEqual(this.activationSuccessfulEvent, userActivationDoCheckEvent.activationSuccessfulEvent) || !Intrinsics.areEqual(this.countryCode, userActivationDoCheckEvent.countryCode) || !Intrinsics.areEqual(this.profileId, userActivationDoCheckEvent.profileId) || !Intrinsics.areEqual(this.productRequirements, userActivationDoCheckEvent.productRequirements) || !Intrinsics.areEqual(this.productType, userActivationDoCheckEvent.productType)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Serializable serializable = this.activationSuccessfulEvent;
        int i = 0;
        // Folds the fields as (((a*31+c)*31+p)*31+r)*31+t with null as 0; e.g. only productType
        // set with hash 9 gives 9, while an activationSuccessfulEvent hash of 1 adds 31^4 =
        // 923521. Large values wrap around as int arithmetic does.
        int h_ = (serializable != null ? serializable.hashCode() : 0) * 31;
        String str = this.countryCode;
        h_ = (h_ + (str != null ? str.hashCode() : 0)) * 31;
        str = this.profileId;
        h_ = (h_ + (str != null ? str.hashCode() : 0)) * 31;
        List list = this.productRequirements;
        h_ = (h_ + (list != null ? list.hashCode() : 0)) * 31;
        ProductType productType = this.productType;
        if (productType != null) {
            i = productType.hashCode();
        }
        return h_ + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserActivationDoCheckEvent(activationSuccessfulEvent=");
        // The nested event is printed with its own toString.
        sb.append(this.activationSuccessfulEvent);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", productRequirements=");
        sb.append(this.productRequirements);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(")");
        return sb.toString();
    }
}
