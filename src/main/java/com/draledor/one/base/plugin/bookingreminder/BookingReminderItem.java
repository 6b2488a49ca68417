/*
 * Immutable data for one page of the booking reminder pager: an opaque tag, title and subtitle
 * text, an image given as a URL or a drawable resource id, and Picasso transformations for that
 * image. BookingReminderPagerAdapter reads these fields to fill each page, preferring imageUrl and
 * falling back to drawableResId when the URL is null. Clicking a page posts the whole item in a
 * BookingReminderViewPagerItemSelectedEvent. BookingReminderViewPager uses equals to find the
 * previously shown item in a new list, so equality over all six fields decides whether the pager
 * keeps its position.
 */
package com.draledor.one.base.plugin.bookingreminder;

import com.squareup.picasso.Transformation;

import java.util.List;

import unnamed.Intrinsics;

public final class BookingReminderItem {

    public final Integer getDrawableResId() {
        return this.drawableResId;
    }

    public final List<Transformation> getImageTransformations() {
        return this.imageTransformations;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    /**
     * Nothing in this package reads the tag except equals, hashCode and toString. It travels with
     * the item to the presenter's onItemSelected.
     */
    public final Object getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public BookingReminderItem(Object tag, String title, String subTitle, String imageUrl, List<? extends Transformation> imageTransformations, Integer drawableResId) {
        super();
        Intrinsics.b(tag, "tag");
        Intrinsics.b(title, "title");
        Intrinsics.b(subTitle, "subTitle");
        Intrinsics.b(imageTransformations, "imageTransformations");
        this.tag = tag;
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        // The wildcard list is cast to List<Transformation> and stored as given, without copying.
        // Later changes by the caller to that list show through here and affect equals and
        // hashCode.
        this.imageTransformations = (List<Transformation>) imageTransformations;
        this.drawableResId = drawableResId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BookingReminderItem) {
                BookingReminderItem other = (BookingReminderItem)o;
                if (Intrinsics.a(this.tag, other.tag) && Intrinsics.a((Object)this.title, (Object)other.title) && Intrinsics.a((Object)this.subTitle, (Object)other.subTitle) && Intrinsics.a((Object)this.imageUrl, (Object)other.imageUrl) && Intrinsics.a(this.imageTransformations, other.imageTransformations) && Intrinsics.a(this.drawableResId, other.drawableResId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Chains all six fields with multiplier 31 and counts a null field as 0, matching the fields
     * that equals compares.
     */
    public int hashCode() {
        Object tagValue = this.tag;
        int result = (tagValue != null ? tagValue.hashCode() : 0) * 31;
        String text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.subTitle;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<Transformation> transformations = this.imageTransformations;
        result = (result + (transformations != null ? transformations.hashCode() : 0)) * 31;
        Integer resId = this.drawableResId;
        return result + (resId != null ? resId.hashCode() : 0);
    }

    public String toString() {
        return "BookingReminderViewPagerItem(tag=" + this.tag + ", title=" + this.title + ", subTitle=" + this.subTitle + ", imageUrl=" + this.imageUrl + ", imageTransformations=" + this.imageTransformations + ", drawableResId=" + this.drawableResId + ")";
    }

    private final Object tag;
    private final String title;
    private final String subTitle;
    private final String imageUrl;
    private final List<Transformation> imageTransformations;
    private final Integer drawableResId;
}
