// Kotlin top-level function for boolean resources: hands on to ContextExtensionsKt.
package com.draledor.one.base.plugin.view.extensions

import android.content.Context

/** The boolean resource resourceId (a feature flag, a layout switch) of the context's resources. */
fun getBooleanResource(context: Context, resourceId: Int): Boolean = ContextExtensionsKt.getBooleanResource(context, resourceId)
