/*
 * A TextView that shows a currency code and an amount as currency, space, whole part, the default
 * locale's decimal separator and two fraction digits, in a font loaded on each call.
 * setPriceFormatted wraps part of the number in a RelativeSizeSpan, while setPrice sets the same
 * text without any span. Both split the BigDecimal into an int whole part and the first two
 * fraction digits as an int.
 */
package com.draledor.one.feature.mydriver.plugin.view.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import unnamed.DefaultArgsMarker;
import unnamed.FontResourceIds;
import unnamed.Intrinsics;
import unnamed.TypefaceLoader;

public final class PriceTextView extends TextView {
    // Enlarges the whole-number part, or with isLarge only that part at a bigger scale.
    public final void setPriceFormatted(String currency, BigDecimal price, boolean isLarge) {
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(price, "price");
        // A null font ends the call with an exception before the typeface or the text changes.
        Typeface font = TypefaceLoader.getFont(getContext(), FontResourceIds.rokkit_regular);
        if (font == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.setTypeface(font);
        float relativeSize = 1.5F;

        String decimalStringFormat = "%02d";
        BigDecimal one = BigDecimal.ONE;
        BigDecimal remainder = price.remainder(one);
        // movePointRight(2) followed by intValue truncates: 12.345 has remainder 0.345, moved to
        // 34.5, giving 34, so the third digit is dropped, not rounded.
        int decimalPart = remainder.movePointRight(2)
                .intValue();

        int mainPart = price.intValue();
        String switchResult;
        // A zero whole part is padded to two digits, so 0.05 is shown as 00 and 05.
        if (mainPart == 0) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = Integer.valueOf(mainPart);
            switchResult = String.format(decimalStringFormat, Arrays.copyOf(arrayOfObject
                    , arrayOfObject.length));
            Intrinsics.checkExpressionValueIsNotNull(switchResult, "java.lang.String.format(format, *args)");
        } else {
            switchResult = String.valueOf(mainPart);
        }

        String currencyString = currency + ' ';

        Object[] switchResult1 = new Object[1];
        switchResult1[0] = Integer.valueOf(decimalPart);
        String decimalString = String.format(decimalStringFormat, Arrays.copyOf(switchResult1, switchResult1.length));
        Intrinsics.checkExpressionValueIsNotNull(decimalString, "java.lang.String.format(format, *args)");

        // Taken from the default locale at each call, so 12.50 may show as 12,50.
        char separator = (new DecimalFormatSymbols(Locale.getDefault())).getDecimalSeparator();


        // With currency EUR and price 12.50 the text is EUR 12.50 and targetStart is 4; without
        // isLarge targetEnd is 4+2+2+1 = 9, the full length, so the whole number is drawn at 1.5
        // times; with isLarge it is 4+2 = 6, so only 12 is drawn at 2 times and the separator and
        // 50 stay at normal size.
        int targetStart = currencyString.length();
        int targetEnd;
        if (isLarge) {
            relativeSize = 2.0F;
            targetEnd = currencyString.length() + switchResult.length();
        } else {
            targetEnd = currencyString.length() + switchResult.length() + decimalString
                    .length() + 1;
        }

        SpannableString spannableString = new SpannableString(currencyString + switchResult + separator + decimalString);
        spannableString.setSpan(new RelativeSizeSpan(relativeSize), targetStart, targetEnd, 0);

        this.setText((CharSequence) spannableString);
        this.invalidate();
        this.requestLayout();
        this.forceLayout();
    }

    // Bit 4 of mask selects the default for isLarge.
    public static void setPriceFormatted$default(PriceTextView view, String currency, BigDecimal price, boolean isLarge, int mask, Object marker) {
        view.setPriceFormatted(currency, price, (mask & 4) != 0 ? false : isLarge);
    }

    public final void setPriceFormatted(String currency, BigDecimal price) {
        // Mask 4 forces isLarge to false, so this overload uses the 1.5 scale over the whole
        // number.
        setPriceFormatted$default(this, currency, price, false, 4, null);
    }

    /**
     * Builds the same currency, whole part, separator and two digits as setPriceFormatted, with
     * the same truncation and zero padding, but sets it as plain text at one size.
     */
    public final void setPrice(String currency, BigDecimal price) {
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(price, "price");

        Typeface font = TypefaceLoader.getFont(getContext(), FontResourceIds.rokkit_regular);
        if (font == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.setTypeface(font);

        BigDecimal one = BigDecimal.ONE;
        BigDecimal remainder = price.remainder(one);

        int decimalPart = remainder.movePointRight(2)
                .intValue();

        int mainPart = price.intValue();
        String switchResult;
        if (mainPart == 0) {
            String decimalStringFormat = "%02d";
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = Integer.valueOf(mainPart);
            switchResult = String.format(decimalStringFormat, Arrays.copyOf(arrayOfObject
                    , arrayOfObject.length));
            Intrinsics.checkExpressionValueIsNotNull(switchResult, "java.lang.String.format(format, *args)");
        } else {
            switchResult = String.valueOf(mainPart);
        }

        String currencyString = currency + ' ';

        String decimalStringFormat = "%02d";
        Object[] switchResult1 = new Object[1];
        switchResult1[0] = Integer.valueOf(decimalPart);
        String decimalString = String.format(decimalStringFormat, Arrays.copyOf(switchResult1, switchResult1.length));
        Intrinsics.checkExpressionValueIsNotNull(decimalString, "java.lang.String.format(format, *args)");

        char separator = (new DecimalFormatSymbols(Locale.getDefault())).getDecimalSeparator();

        this.setText(currencyString + switchResult + separator + decimalString);
        this.invalidate();
        this.requestLayout();
        this.forceLayout();
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Bits 2 and 4 of mask select the default for the attribute set and the style.
    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PriceTextView(Context context) {
        // Mask 6 makes the attribute set null and the style 0.
        this(context, null, 0, 6, null);
    }

    public PriceTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
