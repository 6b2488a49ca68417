/*
 * Kotlin-style extension helpers that wrap CharSequence text in Android spans (text appearance,
 * colour, outline, drawables, click handling, shrink-to-fit), plus a few plain string transforms.
 * Most styling helpers reuse the receiver when it already has the needed spannable type and
 * otherwise copy it, so a caller passing a SpannableString or SpannableStringBuilder gets that
 * same object back, mutated. The $default variants fill in omitted arguments from a bit mask,
 * where each set bit marks one parameter to replace with its default, and then delegate to the
 * full method.
 */
package com.draledor.one.base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.draledor.one.base.plugin.view.textview.DrawableSpan;
import com.draledor.one.base.plugin.view.textview.OutlinedTextSpan;
import com.draledor.one.base.plugin.view.textview.PressableSpan;
import com.draledor.one.base.plugin.view.textview.ShrinkToFitSpan;
import com.draledor.one.base.plugin.view.textview.VerticalAlignment;

import java.io.IOException;
import java.text.Normalizer;

import unnamed.Branding;
import unnamed.CharsKt;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Regex;
import unnamed.StringsKt;

public final class SpannableExtensionsKt {

    // Resolves default arguments: link color falls back to the text color
    public static SpannableString applyTextAppearance$default(CharSequence $receiver, Context context, int textAppearanceRes, ColorStateList textColor, ColorStateList linkColor, int mask, Object marker) {
        // Bit 4 marks textColor as omitted; it is cleared before the bit-8 check, so an omitted
        // link colour then also becomes null. With mask 12 both are null and the resource span is
        // used unchanged.
        if ((mask & 4) != 0) {
            textColor = null;
        }
        return applyTextAppearance($receiver, context, textAppearanceRes, textColor, (mask & 8) != 0 ? textColor : linkColor);
    }

    public static final SpannableString applyTextAppearance(CharSequence $receiver, Context context, int textAppearanceRes, ColorStateList textColor, ColorStateList linkColor) {
        Intrinsics.b($receiver, "$this$inAppearance");
        Intrinsics.b(context, "context");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        // The span is always built from the resource first, so its family, style and size can be
        // copied when the colours are overridden.
        TextAppearanceSpan span = new TextAppearanceSpan(context, textAppearanceRes);
        // With a textColor, the resource colours are replaced by the given pair; without one, the
        // resource span is used as is. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later
        // inserted at either edge is not styled.
        string.setSpan(textColor != null ? new TextAppearanceSpan(span.getFamily(), span.getTextStyle(), span.getTextSize(), textColor, linkColor) : span, 0, $receiver.length(), 33);
        return string;
    }

    public static final String stripAccents(String $receiver) {
        Intrinsics.b($receiver, "$this$stripAccents");
        // NFD splits an accented letter such as é into a base e followed by a combining acute
        // mark, which is what the InCombiningDiacriticalMarks block pattern matches as a run.
        String result = Normalizer.normalize($receiver, Normalizer.Form.NFD);
        Regex regex = new Regex("\\p{InCombiningDiacriticalMarks}+");
        Intrinsics.a((Object) result, "result");
        return regex.a(result, "");
    }

    public static SpannableStringBuilder prependDrawable$default(CharSequence $receiver, Drawable drawable, VerticalAlignment verticalAlignment, int leadingMargin, int mask, Object marker) {
        // Bit 2 defaults the alignment to CENTERED and bit 4 defaults the leading margin to 0; the
        // drawable has no default.
        return prependDrawable($receiver, drawable, (mask & 2) != 0 ? VerticalAlignment.CENTERED : verticalAlignment, (mask & 4) != 0 ? 0 : leadingMargin);
    }

    public static final SpannableStringBuilder prependDrawable(CharSequence $receiver, Drawable drawable, VerticalAlignment verticalAlignment, int leadingMargin) {
        Intrinsics.b($receiver, "$this$withLeadingDrawable");
        Intrinsics.b(drawable, "drawable");
        Intrinsics.b(verticalAlignment, "gravity");
        // A single space is put in front to carry the drawable, so the result is one character
        // longer than the receiver and the receiver itself is not modified. For "abc" the result
        // is " abc" with the DrawableSpan on [0, 1).
        SpannableStringBuilder spannedText = new SpannableStringBuilder(" ").append($receiver);
        spannedText.setSpan(new DrawableSpan(drawable, verticalAlignment, 0, leadingMargin, 4, null), 0, 1, 33);
        Intrinsics.a(spannedText, "spannedText");
        return spannedText;
    }

    public static SpannableStringBuilder prependDrawableRes$default(CharSequence $receiver, Context context, int drawableRes, VerticalAlignment gravity, int leadingMargin, int mask, Object marker) {
        // Bits 4 and 8 default the gravity to CENTERED and the leading margin to 0.
        return prependDrawableRes($receiver, context, drawableRes, (mask & 4) != 0 ? VerticalAlignment.CENTERED : gravity, (mask & 8) != 0 ? 0 : leadingMargin);
    }

    public static final SpannableStringBuilder prependDrawableRes(CharSequence $receiver, Context context, int drawableRes, VerticalAlignment gravity, int leadingMargin) {
        Intrinsics.b($receiver, "$this$withLeadingDrawable");
        Intrinsics.b(context, "context");
        Intrinsics.b(gravity, "gravity");
        SpannableStringBuilder spannedText = new SpannableStringBuilder(" ").append($receiver);
        // Same layout as prependDrawable, but the DrawableSpan is given the context and resource
        // id instead of a loaded drawable.
        spannedText.setSpan(new DrawableSpan(context, drawableRes, gravity, 0, leadingMargin, 8, null), 0, 1, 33);
        Intrinsics.a(spannedText, "spannedText");
        return spannedText;
    }

    public static SpannableStringBuilder appendDrawable$default(CharSequence $receiver, Drawable drawable, VerticalAlignment verticalAlignment, int trailingMargin, int mask, Object marker) {
        // Bit 2 defaults the alignment to CENTERED and bit 4 defaults the trailing margin to 0.
        return appendDrawable($receiver, drawable, (mask & 2) != 0 ? VerticalAlignment.CENTERED : verticalAlignment, (mask & 4) != 0 ? 0 : trailingMargin);
    }

    public static final SpannableStringBuilder appendDrawable(CharSequence $receiver, Drawable drawable, VerticalAlignment verticalAlignment, int trailingMargin) {
        Intrinsics.b($receiver, "$this$withEndingDrawable");
        Intrinsics.b(drawable, "drawable");
        Intrinsics.b(verticalAlignment, "gravity");
        // A receiver that is already a SpannableStringBuilder is appended to in place, so the
        // caller's builder grows by one character.
        SpannableStringBuilder builder = $receiver instanceof SpannableStringBuilder ? (SpannableStringBuilder) $receiver : null;
        if (builder == null) {
            builder = new SpannableStringBuilder($receiver);
        }
        // append returns the same builder, so length() already counts the new space; for "abc" the
        // span covers [3, 4). Here the margin goes in the third DrawableSpan argument, whereas the
        // prepend helpers pass it fourth.
        builder.append(" ").setSpan(new DrawableSpan(drawable, verticalAlignment, trailingMargin, 0, 8, null), builder.length() - 1, builder.length(), 33);
        return builder;
    }

    public static final CharSequence replaceSpans(CharSequence $receiver, CharSequence... spans) {
        Intrinsics.b($receiver, "$this$replaceSpans");
        Intrinsics.b(spans, "span");
        // Works on a copy, so the receiver is left untouched.
        SpannableStringBuilder result = new SpannableStringBuilder($receiver);
        for (CharSequence span : spans) {
            // Only the span's plain string is used for the position, and result already holds the
            // replacements made for earlier spans in the array.
            int startIndex = StringsKt.a(result, span.toString(), 0, false, 6, null);
            int endIndex = span.toString().length() + startIndex;
            // A negative start leaves result unchanged for this span. Otherwise the range of the
            // span's length is swapped for the span itself, which keeps its styling; for a start
            // of 6 and the span "World", characters 6 to 11 are replaced.
            if (startIndex >= 0) {
                result = result.replace(startIndex, endIndex, span);
                Intrinsics.a(result, "result.replace(startIndex, endIndex, it)");
            }
        }
        return result;
    }

    public static Spannable withOutline$default(CharSequence $receiver, int outlineColor, float outlineWidth, int mask, Object marker) {
        // Bit 2 defaults the outline width to 5.0.
        return withOutline($receiver, outlineColor, (mask & 2) != 0 ? 5.0F : outlineWidth);
    }

    public static final Spannable withOutline(CharSequence $receiver, int outlineColor, float outlineWidth) {
        Intrinsics.b($receiver, "$this$withOutline");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        // The colour is an int colour value, not a resource id, and the span covers the whole
        // text.
        string.setSpan(new OutlinedTextSpan(outlineColor, outlineWidth), 0, $receiver.length(), 33);
        return string;
    }

    public static final SpannableStringBuilder concat(CharSequence $receiver, CharSequence text) {
        Intrinsics.b($receiver, "$this$concat");
        Intrinsics.b(text, "text");
        // Three cases are tried in order. A receiver builder gets text appended in place;
        // otherwise a builder passed as text gets the receiver inserted at its start, mutating
        // text; otherwise both are copied into a new builder. So concat("a", builderB) returns
        // builderB itself, now starting with "a".
        SpannableStringBuilder it = $receiver instanceof SpannableStringBuilder ? (SpannableStringBuilder) $receiver : null;
        if (it != null) {
            SpannableStringBuilder builder = it.append(text);
            Intrinsics.a(builder, "this.append(text)");
            return builder;
        }
        SpannableStringBuilder other = text instanceof SpannableStringBuilder ? (SpannableStringBuilder) text : null;
        if (other != null) {
            SpannableStringBuilder builder = other.insert(0, $receiver);
            Intrinsics.a(builder, "text.insert(0, this)");
            return builder;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder($receiver).append(text);
        Intrinsics.a(builder, "SpannableStringBuilder(this).append(text)");
        return builder;
    }

    public static final SpannableString scaleToFitLine(CharSequence $receiver, Resources resources) {
        Intrinsics.b($receiver, "$this$scaleToFitLine");
        Intrinsics.b(resources, "resources");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, unlike the 33 used elsewhere, so text
        // inserted at the start is pulled into the span while text added at the end is not.
        string.setSpan(new ShrinkToFitSpan(resources, 0.0f, 2, null), 0, string.length(), 17);
        return string;
    }

    public static final SpannableString inColor(CharSequence $receiver, int color) {
        Intrinsics.b($receiver, "$this$inColor");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        string.setSpan(new ForegroundColorSpan(color), 0, $receiver.length(), 33);
        return string;
    }

    public static final SpannableString inColor(CharSequence $receiver, Context context, int colorRes) {
        Intrinsics.b($receiver, "$this$inColor");
        Intrinsics.b(context, "context");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        // Same as the int overload, except the colour comes from a resource id resolved through
        // the context now; the span then holds that fixed int.
        string.setSpan(new ForegroundColorSpan(context.getColor(colorRes)), 0, $receiver.length(), 33);
        return string;
    }

    public static SpannableString withClickableAction$default(CharSequence $receiver, Function0 action, boolean forceFullRadius, int defaultColor, int pressedColor, int cornerRadiusDp, int mask, Object marker) {
        // Bit 2 defaults forceFullRadius to false and bit 16 defaults the corner radius to 0;
        // defaultColor and pressedColor are always taken as passed.
        return withClickableAction($receiver, action, (mask & 2) != 0 ? false : forceFullRadius, defaultColor, pressedColor, (mask & 0x10) != 0 ? 0 : cornerRadiusDp);
    }

    public static final SpannableString withClickableAction(CharSequence $receiver, Function0<kotlin.Unit> action, boolean forceFullRadius, int defaultColor, int pressedColor, int cornerRadiusDp) {
        Intrinsics.b($receiver, "$this$withClickableAction");
        Intrinsics.b(action, "action");
        SpannableString string = $receiver instanceof SpannableString ? (SpannableString) $receiver : null;
        if (string == null) {
            string = new SpannableString($receiver);
        }
        // An anonymous PressableSpan carries the click; the tapped view is only checked, and the
        // action runs with no arguments.
        string.setSpan(new PressableSpan(defaultColor, pressedColor, cornerRadiusDp, forceFullRadius) {
            @Override
            public void onClick(View widget) {
                Intrinsics.b(widget, "widget");
                action.invoke();
            } }, 0, $receiver.length(), 33);
        return string;
    }

    public static final String toBrandCase(String $receiver) {
        Intrinsics.b($receiver, "$this$inBrandingCase");
        // Upper-casing happens only when the branding config enables it. toUpperCase() without a
        // locale uses the device's default locale, which changes letters such as i differently in
        // Turkish.
        if (Branding.config.isUppercaseEnabled()) {
            $receiver = $receiver.toUpperCase();
            Intrinsics.a((Object) $receiver, "(this as java.lang.String).toUpperCase()");
        }
        return $receiver;
    }

    public static final CharSequence removeWhiteSpace(CharSequence $receiver) throws IOException {
        Intrinsics.b($receiver, "$this$removeWhiteSpace");
        // Characters are copied one by one, dropping each one for which CharsKt.a returns true.
        // The result is a StringBuilder, so any spans on the receiver are lost.
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        int length = $receiver.length();
        while (index < length) {
            char element = $receiver.charAt(index);
            if (!CharsKt.a(element)) {
                stringBuilder.append(element);
            }

            ++index;
        }

        return stringBuilder;
    }

}
