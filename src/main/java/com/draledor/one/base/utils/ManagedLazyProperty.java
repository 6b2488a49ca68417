/*
 * Property delegate whose value is computed lazily from an initializer and can be recomputed. The
 * constructor registers the property with a registry, and each refresh replaces the lazy holder,
 * so the next read runs the initializer again.
 */
package com.draledor.one.base.utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.ValueProvider;

/**
 * Manages a lazy property, recreating the lazy whenever [refresh] is triggered
 *
 * @see [ManagedRegistry]
 */
public final class ManagedLazyProperty<PROPTYPE> implements Managed {
    private final ManagedRegistry manager;
    /**
     * Volatile, so a holder swapped in by refresh is seen by later reads on other threads.
     */
    private volatile  Lazy<? extends PROPTYPE> value;
    private final ValueProvider<PROPTYPE> initializer;

    public ManagedLazyProperty(ManagedRegistry manager, ValueProvider<? extends PROPTYPE> init) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(init, "init");
        this.manager = manager;
        this.initializer = (ValueProvider<PROPTYPE>) init;
        // Registration happens in the constructor, so the registry holds this property from
        // creation on.
        this.value = registerLazy();
    }

    private final Lazy<PROPTYPE> createLazy() {
        // Each call makes a new holder; the old cached value is dropped rather than updated.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getInitializer().invoke());
    }

    private final Lazy<PROPTYPE> registerLazy() {
        manager.register(ManagedLazyProperty.this);
        return ManagedLazyProperty.this.createLazy();
    }

    public final PROPTYPE getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        return value.getValue();
    }

    public final ValueProvider<PROPTYPE> getInitializer() {
        return initializer;
    }

    @Override
    public void refresh() {
        value = createLazy();
    }
}
