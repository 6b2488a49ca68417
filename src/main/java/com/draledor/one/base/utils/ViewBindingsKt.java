package com.draledor.one.base.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.Intrinsics;
import unnamed.ValueProvider;

public final class ViewBindingsKt {

/**
 * Creates a [ManagedLazyProperty] which will be recreated whenever the specified [ManagedRegistry]'s
 * [ManagedRegistry.refreshAll] method is invoked
 *
 * @param manager the [ManagedRegistry] which will control when the managed property is recreated
 * @param init the initializer for the lazy property
 */
public static final <PROPTYPE> ManagedLazyProperty<PROPTYPE> managedProperty(ManagedRegistry manager, ValueProvider<? extends PROPTYPE> init) {
    Intrinsics.checkParameterIsNotNull(manager, "manager");
    Intrinsics.checkParameterIsNotNull(init, "init");
    // The property registers itself with manager on construction.
    return new ManagedLazyProperty<>(manager, init);
}

/**
 * Returns a lazy delegate which resolves the color with the given id
 * from the view's context
 *
 * @param id the id of the color to be retrieved
 */
public static final Lazy<Integer> bindColor(View $receiver, int id) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$bindColor");
    // Resolved once on first access; later theme or configuration changes are not reflected.
    return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ContextCompat.getColor($receiver.getContext(), id));
}

/**
 * Returns a lazy delegate which resolves the dimension with the given id
 * as pixel size from the view's resources
 *
 * @param id the id of the dimension to be retrieved
 */
public static final Lazy<Integer> bindDimen(View $receiver, int id) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$bindDimen");
    // Like bindColor, cached as whole pixels after the first read.
    return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> $receiver.getResources().getDimensionPixelSize(id));
}

/**
 * Returns a lazy delegate which delegates getValue to calling
 * {@link View#findViewById} to retrieve a reference to the view with the
 * given id
 *
 * @param id the id of the view to be retrieved
 */
public static final <T extends View> Lazy<T> bindView(View $receiver, int id) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$bind");
    // No locking, so read from one thread only. A null lookup result is cached too and never
    // retried.
    return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> $receiver.findViewById(id));
}

/**
 * Returns a lazy delegate which delegates getValue to calling
 * {@link Activity#findViewById} to retrieve a reference to the view with the
 * given id
 *
 * @param id the id of the view to be retrieved
 */
public static final <T extends View> Lazy<T> bindView(Activity $receiver, int id) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$bind");
    // Reading before setContentView finds nothing and caches null for good.
    return LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> $receiver.findViewById(id));
}
}
