/*
 * Holds the display values of one offer row as a value object, plus a mutable selection flag. The
 * main constructor rejects a null offer id or price and stores every other argument as given. A
 * second constructor first swaps chosen arguments for defaults, using a bit mask, and then
 * delegates to the main one. Equality, hashing and the text form all cover the same twelve fields.
 * Two items with identical data but different selection state are therefore unequal.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfferListItem
implements OfferListEntry {

    /**
     * The constructor check keeps this non-null on any object it builds; the text form labels it
     * offerIdentifier.
     */
    private final String offerId;

    private final String vehicleType;

    private final String vehicleImageUrl;

    private final String vehicleExamples;

    /**
     * The only other field the constructor requires to be non-null; priceBeforeDiscount, capacity,
     * luggage and the image and headline values may all be null.
     */
    private final String price;

    private final String priceBeforeDiscount;

    private final Integer capacity;

    private final Integer luggage;

    private final String brandLogoImageUrl;

    private final String promotionHeadline;

    private final Object selectionEvent;

    /**
     * This is the only mutable field and it feeds both equals and hashCode, so calling setSelected
     * changes what those return for the same object.
     */
    private boolean selected;

    public OfferListItem(String offerIdentifier, String vehicleType, String vehicleImageUrl, String vehicleExamples, String price, String priceBeforeDiscount, Integer capacity, Integer luggage, String brandLogoImageUrl, String promotionHeadline, Object selectionEvent, boolean selected) {
        // Both checks throw before any field is assigned, so a null offer id or price produces no
        // object at all.
        Intrinsics.checkParameterIsNotNull(offerIdentifier, "offerIdentifier");
        Intrinsics.checkParameterIsNotNull(price, "price");
        this.offerId = offerIdentifier;
        this.vehicleType = vehicleType;
        this.vehicleImageUrl = vehicleImageUrl;
        this.vehicleExamples = vehicleExamples;
        this.price = price;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.capacity = capacity;
        this.luggage = luggage;
        this.brandLogoImageUrl = brandLogoImageUrl;
        this.promotionHeadline = promotionHeadline;
        this.selectionEvent = selectionEvent;
        this.selected = selected;
    }

    public final String getBrandLogoImageUrl() {
        return this.brandLogoImageUrl;
    }

    public final String getOfferId() {
        return this.offerId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceBeforeDiscount() {
        return this.priceBeforeDiscount;
    }

    public final String getPromotionHeadline() {
        return this.promotionHeadline;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getVehicleImageUrl() {
        return this.vehicleImageUrl;
    }

    public final String getVehicleType() {
        return this.vehicleType;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public OfferListItem(String offerIdentifier, String vehicleType, String vehicleImageUrl, String vehicleExamples, String price, String priceBeforeDiscount, Integer capacity, Integer luggage, String brandLogoImageUrl, String promotionHeadline, Object selectionEvent, boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 0x2, 0x4, 0x8, 0x40, 0x80, 0x100, 0x400 and 0x800 are read, and offer id,
        // price, priceBeforeDiscount and promotionHeadline always pass through unchanged. For
        // example, mask 0x46 (0x40 + 0x4 + 0x2) makes vehicleType and vehicleImageUrl empty
        // strings and capacity 0, while all other arguments are kept. The marker argument is never
        // read.
        this(offerIdentifier, (defaultsMask & 2) != 0 ? "" : vehicleType, (defaultsMask & 4) != 0 ? "" : vehicleImageUrl, (defaultsMask & 8) != 0 ? "" : vehicleExamples, price, priceBeforeDiscount,
                (defaultsMask & 0x40) != 0 ? Integer.valueOf(0) : capacity, (defaultsMask & 0x80) != 0 ? Integer.valueOf(0) : luggage,
                (defaultsMask & 0x100) != 0 ? null : brandLogoImageUrl, promotionHeadline, (defaultsMask & 0x400) != 0 ? null : selectionEvent, (defaultsMask & 0x800) != 0 ? false : selected);
    }

    /**
     * Only assigns the flag; nothing else in this class reacts to the change.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object object) {
        boolean isEqual;
        // A same-reference comparison returns true at once. Otherwise the argument must be an
        // OfferListItem, so null or any other OfferListEntry compares unequal.
        if (this != object) {
            if (object instanceof OfferListItem) {
                OfferListItem offerListItem = (OfferListItem)object;
                // Fields are compared null-safely in declaration order and the check stops at the
                // first mismatch; selectionEvent is compared through its own equals.
                if (Intrinsics.areEqual((Object)this.offerId, (Object)offerListItem.offerId) && Intrinsics.areEqual((Object)this.vehicleType, (Object)offerListItem.vehicleType) && Intrinsics.areEqual((Object)this.vehicleImageUrl, (Object)offerListItem.vehicleImageUrl) && Intrinsics.areEqual((Object)this.vehicleExamples, (Object)offerListItem.vehicleExamples) && Intrinsics.areEqual((Object)this.price, (Object)offerListItem.price) && Intrinsics.areEqual((Object)this.priceBeforeDiscount, (Object)offerListItem.priceBeforeDiscount) && Intrinsics.areEqual(this.capacity, offerListItem.capacity) && Intrinsics.areEqual(this.luggage, offerListItem.luggage) && Intrinsics.areEqual((Object)this.brandLogoImageUrl, (Object)offerListItem.brandLogoImageUrl) && Intrinsics.areEqual((Object)this.promotionHeadline, (Object)offerListItem.promotionHeadline) && Intrinsics.areEqual(this.selectionEvent, offerListItem.selectionEvent) && this.selected == offerListItem.selected) {
                    isEqual = true;
                } else return false;
                return isEqual;
            } else return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String offerId = this.offerId;
        int fallback = 0;
        // Each step adds one field's hash, or 0 when that field is null, and then multiplies by
        // 31, with int overflow wrapping silently. The selected flag is added last, after the
        // final multiply, so flipping it from false to true raises the result by exactly 1.
        int result = (offerId != null ? offerId.hashCode() : 0) * 31;
        String vehicleType = this.vehicleType;
        result = (result + (vehicleType != null ? vehicleType.hashCode() : 0)) * 31;
        String vehicleImageUrl = this.vehicleImageUrl;
        result = (result + (vehicleImageUrl != null ? vehicleImageUrl.hashCode() : 0)) * 31;
        String vehicleExamples = this.vehicleExamples;
        result = (result + (vehicleExamples != null ? vehicleExamples.hashCode() : 0)) * 31;
        String price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        String priceBeforeDiscount = this.priceBeforeDiscount;
        result = (result + (priceBeforeDiscount != null ? priceBeforeDiscount.hashCode() : 0)) * 31;
        Integer capacity = this.capacity;
        result = (result + (capacity != null ? capacity.hashCode() : 0)) * 31;
        Integer luggage = this.luggage;
        result = (result + (luggage != null ? luggage.hashCode() : 0)) * 31;
        String brandLogoImageUrl = this.brandLogoImageUrl;
        result = (result + (brandLogoImageUrl != null ? brandLogoImageUrl.hashCode() : 0)) * 31;
        String promotionHeadline = this.promotionHeadline;
        result = (result + (promotionHeadline != null ? promotionHeadline.hashCode() : 0)) * 31;
        Object selectionEvent = this.selectionEvent;
        result = (result + (selectionEvent != null ? selectionEvent.hashCode() : fallback)) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + selectedHash;
    }

    @Override
    public String toString() {
        // The first label reads offerIdentifier rather than the field name offerId; every other
        // label matches its field.
        return "OfferListItem(offerIdentifier=" + this.offerId + ", vehicleType=" + this.vehicleType + ", vehicleImageUrl=" + this.vehicleImageUrl + ", vehicleExamples=" + this.vehicleExamples + ", price=" + this.price + ", priceBeforeDiscount=" + this.priceBeforeDiscount + ", capacity=" + this.capacity + ", luggage=" + this.luggage + ", brandLogoImageUrl=" + this.brandLogoImageUrl + ", promotionHeadline=" + this.promotionHeadline + ", selectionEvent=" + this.selectionEvent + ", selected=" + this.selected + ")";
    }
}
