package com.draledor.one.base.utils;

import java.util.LinkedList;

import unnamed.Intrinsics;

/**
 * This class maintains a list of [Managed] items and triggers a refresh on them all when
 * [refreshAll] is called
 *
 * @see [Managed]
 */
public final class ManagedRegistry {
    /**
     * Duplicates are kept and nothing is removed, so a twice-registered item refreshes twice.
     */
    private final LinkedList<Managed> managed = new LinkedList<>();

    /** Registers the object to be notified when [refreshAll] is called */
    public final void register(Managed managed) {
        Intrinsics.checkParameterIsNotNull(managed, "managed");
        this.managed.add(managed);
    }

    /** Refreshes all registered [Managed] items */
    public final void refreshAll() {
        // A refresh that registers into this registry changes the list mid-loop and throws.
        for (Managed manager : managed) {
            manager.refresh();
        }
    }
}
