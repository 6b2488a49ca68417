/*
 * Immutable request event naming the language in which an FAQ should be loaded. Equality and
 * hashing use that language string alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * A request to load an FAQ.
 *
 * @param language The FAQ language.
 */
public final class RideFaqDoLoadEvent {

    private final String language;

    /**
     * The language is null-checked, but its content is not validated, so any non-null string is
     * accepted.
     */
    public RideFaqDoLoadEvent(String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideFaqDoLoadEvent) {
                RideFaqDoLoadEvent rideFaqDoLoadEvent = (RideFaqDoLoadEvent) o;
                if (Intrinsics.areEqual((Object) this.language, (Object) rideFaqDoLoadEvent.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String language = this.language;
        // Equal language strings produce equal hashes, which keeps equals and hashCode consistent.
        return language != null ? language.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RideFaqDoLoadEvent(language=" + this.language + ")";
    }
}
