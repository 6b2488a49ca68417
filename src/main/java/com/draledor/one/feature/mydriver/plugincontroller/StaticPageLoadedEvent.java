/*
 * Immutable event carrying a non-null MdStaticPage. Its equals, hashCode and toString all delegate
 * to that page.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdStaticPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class StaticPageLoadedEvent {

    @NotNull
    private final MdStaticPage staticPage;

    @NotNull
    public final MdStaticPage getStaticPage() {
        return staticPage;
    }

    public StaticPageLoadedEvent(@NotNull MdStaticPage staticPage) {
        Intrinsics.checkParameterIsNotNull(staticPage, "staticPage");
        // The page is kept by reference. If MdStaticPage is mutable, changes made to it later show
        // through getStaticPage.
        this.staticPage = staticPage;
    }

    public boolean equals(@Nullable Object other) {
        // Two events are equal exactly as far as MdStaticPage.equals allows.
        return this == other ? true : (!(other instanceof StaticPageLoadedEvent) ? false : Intrinsics.areEqual(this.staticPage, ((StaticPageLoadedEvent)other).staticPage));
    }

    public int hashCode() {
        return this.staticPage != null ? this.staticPage.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "StaticPageLoadedEvent(staticPage=" + this.staticPage + ")";
    }
}
