package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import unnamed.DefaultConstructorMarker;

/**
 * All fields are final. promotionHeadline may be null when no applied promotion carries a coupon
 * code.
 */
public final class OfferCardModel {
    private final String promotionHeadline;
    private final int icon;
    private final String title;

    /** The icon that represents this offer **/
    public final int getIcon() 
        {return icon;}

    /** The plaintext title of this offer **/
    public final String getTitle() 
        {return title;}

    /** An optional plaintext title of the promotion that could be active **/
    public final String getPromotionHeadline() 
        {return promotionHeadline;}

    public OfferCardModel(String title /**  The plaintext title of this offer  **/, String details /**  The plaintext details message of this offer  **/, int icon /**  The icon that represents this offer  **/, String promotionHeadline /**  An optional plaintext title of the promotion that could be active  **/, boolean loading) {
        super();
        this.title = title;
        this.icon = icon;
        this.promotionHeadline = promotionHeadline;
    }

    /**
     * Bit 0x10 (16) forces loading to true, whatever value is passed. No other bits are read. The
     * marker parameter only separates this overload from the five-argument one.
     */
    public OfferCardModel(String title /**  The plaintext title of this offer  **/, String details /**  The plaintext details message of this offer  **/, int icon /**  The icon that represents this offer  **/, String promotionHeadline /**  An optional plaintext title of the promotion that could be active  **/, boolean loading, int mask /* = Default */, DefaultConstructorMarker marker) {
        this(title, details, icon, promotionHeadline, (mask & 0x10) != 0 ? true : loading);
    }
}
