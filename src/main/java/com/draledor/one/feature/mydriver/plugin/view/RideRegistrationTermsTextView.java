/*
 * Text view for the ride sign-up agreement that builds its text once, in the constructor. The text
 * fills a template with clickable terms-of-use and privacy-policy labels. Both labels post static
 * page requests in the language taken from the ride_current_locale string. The colours come from
 * the primary and accent colour resources.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.draledor.one.base.plugin.view.textview.LinkTouchMovementMethod;
import com.draledor.one.base.utils.SpannableExtensionsKt;

import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.StringResourceIds;

public final class RideRegistrationTermsTextView extends AppCompatTextView {
    private final int primaryColor;
    private final int accentColor;

    public RideRegistrationTermsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both colours are read before buildTermsText runs, because it uses these fields; the text
        // is never rebuilt after construction.
        primaryColor = context.getColor(ColorIds.BaseLayout_color_primary);
        accentColor = context.getColor(ColorIds.BaseLayout_color_accent);
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(new LinkTouchMovementMethod());
        // The language comes from a string resource, so it follows the app's resource
        // configuration, while the booking-flow actions use Locale.getDefault.
        setText(buildTermsText(getCurrentLanguage()));
    }

    private final CharSequence buildTermsText(String language) {
        String termsText = getContext().getString(StringResourceIds.ride_registration_terms_of_usage_link_text);
        SpannableString termsSpan = SpannableExtensionsKt.withClickableAction$default(termsText,
                new TermsOfUseClickAction(language), true, accentColor, primaryColor, 0, 16, null);
        String privacyText = getContext().getString(StringResourceIds.ride_signup_privacy);
        SpannableString privacyPolicySpan = SpannableExtensionsKt.withClickableAction$default(privacyText,
                new PrivacyPolicyClickAction(language), true, accentColor, primaryColor, 0, 16, null);
        // The template receives the plain labels, and replaceSpans gets the spans in the same
        // order, so each label keeps its own click action.
        String agreementText = getContext().getString(StringResourceIds.ride_signup_agreemen,
                termsSpan.toString(), privacyPolicySpan.toString());
        return SpannableExtensionsKt.replaceSpans(agreementText, new CharSequence[]{termsSpan, privacyPolicySpan});
    }

    private final String getCurrentLanguage() {
        // The string is read on every call, but the only call is in the constructor.
        return getContext().getString(StringResourceIds.ride_current_locale);
    }

    public RideRegistrationTermsTextView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public RideRegistrationTermsTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public RideRegistrationTermsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
