/*
 * Immutable event carrying the MdAuthenticationToken of a verified account. Equality and hash
 * depend only on that token, and both handle null through Objects.equals and a hash of 0.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;

import java.util.Objects;

public final class AccountVerifiedEvent {

    private final MdAuthenticationToken token;

    public AccountVerifiedEvent(MdAuthenticationToken token) {
        this.token = token;
    }

    public final MdAuthenticationToken getToken() {
        return this.token;
    }

    public boolean equals(Object equals) {
        if (this == equals) return true;

        if (equals instanceof AccountVerifiedEvent) {
            AccountVerifiedEvent other = (AccountVerifiedEvent) equals;
            // Defers to MdAuthenticationToken's own equals, so two events match exactly when their
            // tokens do.
            if (Objects.equals(this.token, other.token))
                return true;
        }

        return false;
    }

    public int hashCode() {
        MdAuthenticationToken value = this.token;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        // Embeds the token's own toString output, so whatever that type prints appears here.
        return "AccountVerifiedEvent(token=" + this.token + ")";
    }
}
