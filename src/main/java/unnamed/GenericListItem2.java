/*
 * Value object for one row of a generic list: header, texts, icon, selection state, dividers, view
 * type and an arbitrary tag. It can be built from every field, from a bitmask that swaps chosen
 * arguments for defaults, or with no arguments. equals, hashCode and toString all cover the same
 * twelve fields in the same order.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public final class GenericListItem2 implements ListItem3, Serializable {

    private String header;
    private CharSequence title;
    private CharSequence subTitle;
    private int iconResourceId;
    private Drawable iconDrawable;
    private Object selectionEvent;
    /**
     * Only selected and selectionEvent have setters; every other field is fixed after
     * construction.
     */
    private boolean selected;
    private boolean disabled;
    private int dividerDrawableAbove;
    private int dividerDrawableBelow;
    /**
     * This value is returned both as the view type and as the layout id.
     */
    private int viewTypeResId;
    private Object tag;

    @Override
    public String getHeader() {
        return this.header;
    }

    @Override
    public CharSequence getSubTitle() {
        return this.subTitle;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public int getIconResourceId() {
        return this.iconResourceId;
    }

    @Override
    public Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    @Override
    public Object getSelectionEvent() {
        return this.selectionEvent;
    }

    public int getDividerDrawableAbove() {
        return this.dividerDrawableAbove;
    }

    public int getDividerDrawableBelow() {
        return this.dividerDrawableBelow;
    }

    @Override
    public int getViewTypeResId() {
        return this.viewTypeResId;
    }

    @Override
    public boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setSelectionEvent(Object event) {
        this.selectionEvent = event;
    }

    public Object getTag() {
        return this.tag;
    }

    @Override
    public int getLayoutId() {
        // Same value as getViewTypeResId; one field serves both roles.
        return this.viewTypeResId;
    }

    /**
     * Each set bit in mask swaps its argument for a default. Bits 1, 2 and 4 make header, title
     * and subTitle empty strings. Bits 8, 128, 256 and 512 set icon id, both dividers and view
     * type to 0. Bits 16, 32 and 2048 null the drawable, the selection event and the tag. Bits 64
     * and 1024 make selected and disabled false. Example: mask 5 defaults header and subTitle and
     * keeps the rest.
     */
    public GenericListItem2(String header, CharSequence title, CharSequence subTitle, int iconResourceId, Drawable iconDrawable, Object selectionEvent, boolean selected, int dividerDrawableAbove, int dividerDrawableBelow, int viewTypeResId, boolean disabled, Object tag, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : header,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) == 0 ? subTitle : "",
                (mask & 8) != 0 ? 0 : iconResourceId,
                (mask & 16) != 0 ? null : iconDrawable,
                (mask & 32) != 0 ? null : selectionEvent,
                (mask & 64) != 0 ? false : selected,
                (mask & 128) != 0 ? 0 : dividerDrawableAbove,
                (mask & 256) != 0 ? 0 : dividerDrawableBelow,
                (mask & 512) != 0 ? 0 : viewTypeResId,
                (mask & 1024) == 0 ? disabled : false,
                (mask & 2048) == 0 ? tag : null);
    }

    /**
     * Stores every argument unchanged; title, subTitle, the drawable, the selection event and the
     * tag may be null.
     */
    public GenericListItem2(String header, CharSequence title, CharSequence subTitle, int iconResourceId, Drawable iconDrawable, Object selectionEvent, boolean selected, int dividerDrawableAbove, int dividerDrawableBelow, int viewTypeResId, boolean disabled, Object tag) {
        Intrinsics.b(header, "header");
        this.header = header;
        this.title = title;
        this.subTitle = subTitle;
        this.iconResourceId = iconResourceId;
        this.iconDrawable = iconDrawable;
        this.selectionEvent = selectionEvent;
        this.selected = selected;
        this.dividerDrawableAbove = dividerDrawableAbove;
        this.dividerDrawableBelow = dividerDrawableBelow;
        this.viewTypeResId = viewTypeResId;
        this.disabled = disabled;
        this.tag = tag;
    }

    public GenericListItem2() {
        // 4095 sets all twelve mask bits, so every field takes its default and the null arguments
        // are never used.
        this((String)null, (CharSequence)null, (CharSequence)null, 0, (Drawable)null, (Object)null, false, 0, 0, 0, false, (Object)null, 4095, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference is equal at once. Otherwise the other object must be a
        // GenericListItem2 that passes the check on all twelve fields; if not, control leaves the
        // labelled block to false.
        if (this != other) {
            label127: {
                if (other instanceof GenericListItem2) {
                    GenericListItem2 item = (GenericListItem2)other;
                    if (Intrinsics.a((Object) this.getHeader(), (Object) item.getHeader()) && Intrinsics.a(this.getTitle(), item.getTitle()) && Intrinsics.a(this.getSubTitle(), item.getSubTitle()) && this.getIconResourceId() == item.getIconResourceId() && Intrinsics.a(this.getIconDrawable(), item.getIconDrawable()) && Intrinsics.a(this.getSelectionEvent(), item.getSelectionEvent()) && this.isSelected() == item.isSelected() && this.getDividerDrawableAbove() == item.getDividerDrawableAbove() && this.getDividerDrawableBelow() == item.getDividerDrawableBelow() && this.getViewTypeResId() == item.getViewTypeResId() && this.isDisabled() == item.isDisabled() && Intrinsics.a(this.getTag(), item.getTag())) {
                        break label127;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        String header = this.getHeader();
        int tagHash = 0;
        // A 31-multiplier chain over the fields in equals order, where null counts as 0 and a
        // boolean as 1 or 0. Example: with the running total h, a true disabled and a null tag end
        // as (h + 1) * 31.
        int result = (header != null ? header.hashCode() : 0) * 31;
        CharSequence text = this.getTitle();
        int hash = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.getSubTitle();
        result = ((hash + (text != null ? text.hashCode() : 0)) * 31 + this.getIconResourceId()) * 31;
        Drawable drawable = this.getIconDrawable();
        hash = (result + (drawable != null ? drawable.hashCode() : 0)) * 31;
        Object value = this.getSelectionEvent();
        result = (hash + (value != null ? value.hashCode() : 0)) * 31;
        int selected = this.isSelected() ? 1 : 0;

        hash = ((((result + selected) * 31 + this.getDividerDrawableAbove()) * 31 + this.getDividerDrawableBelow()) * 31 + this.getViewTypeResId()) * 31;
        int disabled = this.isDisabled() ? 1 : 0;

        result = (hash + disabled) * 31;
        value = this.getTag();
        if (value != null) {
            tagHash = value.hashCode();
        }

        return result + tagHash;
    }

    @Override
    public String toString() {
        // Prints each field in the same order used by equals and hashCode.
        return "GenericListItemCore(header=" + this.getHeader() + ", title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", iconResourceId=" + this.getIconResourceId() + ", iconDrawable=" + this.getIconDrawable() + ", selectionEvent=" + this.getSelectionEvent() + ", selected=" + this.isSelected() + ", dividerDrawableAbove=" + this.getDividerDrawableAbove() + ", dividerDrawableBelow=" + this.getDividerDrawableBelow() + ", viewTypeResId=" + this.getViewTypeResId() + ", disabled=" + this.isDisabled() + ", tag=" + this.getTag() + ")";
    }
}
