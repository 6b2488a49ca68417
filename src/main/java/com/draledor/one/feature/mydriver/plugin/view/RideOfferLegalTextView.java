/*
 * Text view that shows legal text with clickable links for a ride offer. It starts hidden, and
 * bindOffer stores the colours, builds the text and shows the view only when the text is
 * non-empty. A null brand gives empty text. Without an offer URL, the scheduled-ride wording links
 * terms of use and privacy policy. With a URL, the on-demand wording adds a third link that opens
 * the offer page.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.draledor.one.base.plugin.view.textview.LinkTouchMovementMethod;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.SpannableExtensionsKt;

import unnamed.DefaultArgsMarker;
import unnamed.StringResourceIds;

public final class RideOfferLegalTextView extends AppCompatTextView {
    /**
     * These defaults hold only until bindOffer runs; buildLegalText reads the fields, so bindOffer
     * assigns them before building.
     */
    private int linkColor = Color.RED;
    private int textColor = Color.BLACK;

    public RideOfferLegalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A transparent highlight keeps a tapped link from showing a coloured selection
        // background.
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(new LinkTouchMovementMethod());
        setVisibility(View.GONE);
    }

    public final void bindOffer(String offerBrand, String offerUrl, int textColor, int linkColor) {
        this.textColor = textColor;
        this.linkColor = linkColor;
        setText(buildLegalText(offerBrand, offerUrl));
        setTextColor(textColor);
        CharSequence text = getText();
        // setVisible gets true only for non-empty text, so binding with a null brand hides the
        // view again.
        DensityUtils.setVisible(this, !(text == null || text.length() == 0), 0, 2, null);
    }

    private final CharSequence buildLegalText(String offerBrand, String offerUrl) {
        if (offerBrand == null) {
            // A null brand means no offer to describe, and the empty result makes bindOffer hide
            // the view.
            return "";
        }
        // The terms label uses the same link-text template as the offer link, filled with a fixed
        // common string instead of the brand.
        String termsText = getContext().getString(StringResourceIds.ride_offers_terms_link_text,
                getContext().getString(StringResourceIds.common_sixt_ride));
        SpannableString termsSpan = SpannableExtensionsKt.withClickableAction$default(termsText,
                TermsOfUseLinkAction.INSTANCE, true, textColor, linkColor, 0, 16, null);
        String privacyPolicyText = getContext().getString(StringResourceIds.common_privacy_policy);
        SpannableString privacyPolicySpan = SpannableExtensionsKt.withClickableAction$default(privacyPolicyText,
                PrivacyPolicyLinkAction.INSTANCE, true, textColor, linkColor, 0, 16, null);
        CharSequence legalText;
        // An empty URL is treated like null. The scheduled-ride template takes the two plain
        // labels as arguments, and the two spans go to replaceSpans in that same order.
        if (offerUrl == null || offerUrl.length() == 0) {
            String scheduledText = getContext().getString(StringResourceIds.ride_offers_terms_scheduled_ride,
                    termsSpan.toString(), privacyPolicySpan.toString());
            legalText = SpannableExtensionsKt.replaceSpans(scheduledText,
                    new CharSequence[]{termsSpan, privacyPolicySpan});
        } else {
            // With a URL, the brand-filled label links to the offer page through
            // OfferWebPageAction. The on-demand template then takes the terms, offer and privacy
            // labels in that order.
            String offerText = getContext().getString(StringResourceIds.ride_offers_terms_link_text, offerBrand);
            SpannableString offerSpan = SpannableExtensionsKt.withClickableAction$default(offerText,
                    new OfferWebPageAction(offerUrl), true, textColor, linkColor, 0, 16, null);
            String onDemandText = getContext().getString(StringResourceIds.ride_offers_terms_on_demand_ride,
                    termsSpan.toString(), offerSpan.toString(), privacyPolicySpan.toString());
            legalText = SpannableExtensionsKt.replaceSpans(onDemandText, termsSpan, offerSpan, privacyPolicySpan);
        }
        return legalText;
    }

    public RideOfferLegalTextView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public RideOfferLegalTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public RideOfferLegalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
