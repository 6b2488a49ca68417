// Kotlin extension functions for brand case and text appearance: hand on to SpannableExtensionsKt.
package com.draledor.one.base.utils

import android.content.Context
import android.text.SpannableString

/** The text in the brand's case (upper case where the branding asks for it). */
fun String.toBrandCase(): String = SpannableExtensionsKt.toBrandCase(this)

/** The text styled with the given text appearance style. */
fun CharSequence.applyTextAppearance(context: Context, textAppearanceRes: Int): SpannableString =
    SpannableExtensionsKt.applyTextAppearance(this, context, textAppearanceRes, null, null)
