/*
 * Reports a successful customer authentication, holding the issued token and an optional source
 * object as an immutable value. All three constructors end in the two-argument one, which rejects
 * a null token; the shorter ones set source to null. Equality and hashing cover both fields.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerAuthenticationSuccessEvent {
    private final MdAuthenticationToken token;
    private final Object source;

    public CustomerAuthenticationSuccessEvent(MdAuthenticationToken token, Object source) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
        this.source = source;
    }

    public CustomerAuthenticationSuccessEvent(MdAuthenticationToken token) {
        // Same as passing null for source, so this event is equal to one built with an explicit
        // null source and the same token.
        this(token, null);
    }

    // Default-argument constructor: bit 2 of the mask means the source was left out.
    public CustomerAuthenticationSuccessEvent(MdAuthenticationToken token, Object source, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 stores null whatever source was passed, while mask 0 keeps the given
        // source.
        this(token, (mask & 2) != 0 ? null : source);
    }

    public final Object getSource() {
        return this.source;
    }

    public final MdAuthenticationToken getToken() {
        return this.token;
    }

    public int hashCode() {
        MdAuthenticationToken token = this.token;
        // Hash is token*31 + source, where a null source adds 0.
        int result = (token != null ? token.hashCode() : 0) * 31;
        Object source = this.source;
        return result + (source != null ? source.hashCode() : 0);
    }

    public String toString() {
        return "CustomerAuthenticationSuccessEvent(token=" + this.token + ", source=" + this.source + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerAuthenticationSuccessEvent) {
                CustomerAuthenticationSuccessEvent other = (CustomerAuthenticationSuccessEvent)o;
                if (Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.source, other.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
