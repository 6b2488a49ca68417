package com.draledor.one.base.utils

import android.app.Activity
import android.view.View

/** The view bindings of ViewBindingsKt as the Kotlin extensions that the views call. */
fun <T : View> Activity.bindView(id: Int): Lazy<T> = ViewBindingsKt.bindView(this, id)

fun <T : View> View.bindView(id: Int): Lazy<T> = ViewBindingsKt.bindView(this, id)

fun View.bindColor(id: Int): Lazy<Int> = ViewBindingsKt.bindColor(this, id)

fun View.bindDimen(id: Int): Lazy<Int> = ViewBindingsKt.bindDimen(this, id)
