/*
 * Serializable event that carries a presenter factory and a use case for opening a searchable
 * list. Equality, hashing and toString cover both fields, but only the factory has a getter.
 */
package com.draledor.one.base.plugin.view.searchablelist;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class ShowSearchableListEvent implements Serializable {

    private final SearchableListPresenterFactory presenterFactory;
    private SearchableListUseCase useCase;

    public ShowSearchableListEvent(
            @NotNull SearchableListPresenterFactory presenterFactory,
            @NotNull SearchableListUseCase useCase) {

        super();
        this.presenterFactory = presenterFactory;
        this.useCase = useCase;
    }

    @NotNull
    public final SearchableListPresenterFactory getPresenterFactory() {
        return this.presenterFactory;
    }

    @NotNull
    public String toString() {
        return "ShowSearchableListEvent(presenterFactory=" + this.presenterFactory + ", useCase=" + this.useCase + ")";
    }

    /**
     * Combines the two field hashes as factory * 31 + useCase, counting a null field as 0; a
     * factory hash of 2 and a use case hash of 5 give 67.
     */
    public int hashCode() {
        SearchableListPresenterFactory factory = this.presenterFactory;
        int factoryHash = factory != null ? factory.hashCode() : 0;
        SearchableListUseCase currentUseCase = this.useCase;
        return (factoryHash * 31 + (currentUseCase != null ? currentUseCase.hashCode() : 0));
    }

    /**
     * The same instance returns true at once. Otherwise only another ShowSearchableListEvent with
     * an equal factory and an equal use case matches, so equal events also hash alike.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ShowSearchableListEvent) {
                ShowSearchableListEvent event = (ShowSearchableListEvent) other;
                if (Intrinsics.areEqual(this.presenterFactory, event.presenterFactory) && Intrinsics.areEqual(this.useCase, event.useCase)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
