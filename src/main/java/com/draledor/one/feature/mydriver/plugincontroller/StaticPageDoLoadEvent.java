/*
 * Immutable request event holding a language string and a URL path, both checked non-null.
 * Equality compares both strings in order, and hashing combines them so that the order matters.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class StaticPageDoLoadEvent {

    @NotNull
    private final String language;

    @NotNull
    private final String urlPath;

    @NotNull
    public final String getLanguage() {
        return language;
    }

    @NotNull
    public final String getUrlPath() {
        return urlPath;
    }

    public StaticPageDoLoadEvent(@NotNull String language, @NotNull String urlPath) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(urlPath, "urlPath");
        this.language = language;
        this.urlPath = urlPath;
    }

    public boolean equals(@Nullable Object other) {
        // The language is compared first and short-circuits. The path is compared only when the
        // languages match.
        return this == other ? true : (!(other instanceof StaticPageDoLoadEvent) ? false : (!Intrinsics.areEqual(this.language, ((StaticPageDoLoadEvent)other).language) ? false : Intrinsics.areEqual(this.urlPath, ((StaticPageDoLoadEvent)other).urlPath)));
    }

    public int hashCode() {
        // The result is 31 × language hash + path hash. With language "en" (hash 3241) and path
        // "a" (hash 97), this gives 3241 × 31 + 97 = 100568.
        int result = this.language != null ? this.language.hashCode() : 0;
        int shifted = result * 31;
        String urlPath = this.urlPath;
        result = shifted + (urlPath != null ? urlPath.hashCode() : 0);

        return result;
    }

    @NotNull
    public String toString() {
        return "StaticPageDoLoadEvent(language=" + this.language + ", urlPath=" + this.urlPath + ")";
    }
}
