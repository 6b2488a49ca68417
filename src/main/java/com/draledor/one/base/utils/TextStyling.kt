// Kotlin extension functions for brand case, text appearance, concatenation and white space: hand on to SpannableExtensionsKt.
package com.draledor.one.base.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder

/** The text in the brand's case (upper case where the branding asks for it). */
fun String.toBrandCase(): String = SpannableExtensionsKt.toBrandCase(this)

/** The text styled with the given text appearance style. */
fun CharSequence.applyTextAppearance(context: Context, textAppearanceRes: Int): SpannableString =
    SpannableExtensionsKt.applyTextAppearance(this, context, textAppearanceRes, null, null)

/** This text followed by text, the spans of both kept. */
fun CharSequence.concatSpanned(text: CharSequence): SpannableStringBuilder = SpannableExtensionsKt.concat(this, text)

/** The text with every white space character taken out. */
fun CharSequence.removeWhiteSpace(): String = SpannableExtensionsKt.removeWhiteSpace(this).toString()

/** The text without its accents (diacritical marks). */
fun String.stripAccents(): String = SpannableExtensionsKt.stripAccents(this)
