// Kotlin extension functions for brand case, text appearance, concatenation and white space: hand on to SpannableExtensionsKt.
package com.draledor.one.base.utils

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

/** The text in the brand's case (upper case where the branding asks for it). */
fun String.toBrandCase(): String = SpannableExtensionsKt.toBrandCase(this)
@JvmName("toBrandCaseOf") fun toBrandCase(text: String): String = text.toBrandCase()

/** The text styled with the given text appearance style. */
fun CharSequence.applyTextAppearance(context: Context, textAppearanceRes: Int): SpannableString =
    SpannableExtensionsKt.applyTextAppearance(this, context, textAppearanceRes, null, null)
@JvmName("applyTextAppearanceTo") fun applyTextAppearance(text: CharSequence, context: Context, textAppearanceRes: Int): SpannableString = text.applyTextAppearance(context, textAppearanceRes)

/** This text followed by text, the spans of both kept. */
fun CharSequence.concatSpanned(text: CharSequence): SpannableStringBuilder = SpannableExtensionsKt.concat(this, text)

/** The text with every white space character taken out. */
fun CharSequence.removeWhiteSpace(): String = SpannableExtensionsKt.removeWhiteSpace(this).toString()

/** The text without its accents (diacritical marks). */
fun String.stripAccents(): String = SpannableExtensionsKt.stripAccents(this)
/** The text as one clickable span: action runs on a click; color, and accentColor while pressed. */
fun CharSequence.applyClickableAction(action: () -> Unit, color: Int, accentColor: Int): SpannableString =
    SpannableExtensionsKt.withClickableAction(this, action, false, color, accentColor, 0)

/** The text drawn with an outline of outlineColor around its letters. */
fun CharSequence.applyOutline(outlineColor: Int, outlineWidth: Float = 5f): Spannable =
    SpannableExtensionsKt.withOutline(this, outlineColor, outlineWidth)

/** The text shrunk where needed to fit its line. */
fun CharSequence.applyScaleToFit(resources: Resources): SpannableString = SpannableExtensionsKt.scaleToFitLine(this, resources)
