/*
 * One selectable rating reason in the list, made of a code sent on submit, display text and a
 * mutable selected flag. Equality and hashing cover all three.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide;

import unnamed.Intrinsics;

public final class RatingReasonViewItem {
    private final String code;
    private final String text;
    /**
     * The only mutable field. Because equals and hashCode include it, changing it changes both
     * results for the same item.
     */
    private boolean selected;

    public RatingReasonViewItem(final String code, final String text, final boolean selected) {
        this.code = code;
        this.text = text;
        this.selected = selected;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "RatingReasonViewItem(code=" + this.code + ", text=" + this.text + ", selected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Combines code, text and the selected flag with multiplier 31, counting a null as 0:
        // (codeHash*31 + textHash)*31, plus 1 when selected.
        int codeHash = this.code != null ? this.code.hashCode() : 0;
        int result = codeHash * 31;
        int textHash;
        if (this.text != null) {
            textHash = this.text.hashCode();
        } else {
            textHash = 0;
        }

        result = (result + textHash) * 31;

        return result + (this.selected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise it needs a RatingReasonViewItem, then
        // compares code and text through Intrinsics.a and the selected flags directly.
        if (this != other) {
            if (other instanceof RatingReasonViewItem) {
                RatingReasonViewItem item = (RatingReasonViewItem)other;
                if (Intrinsics.a(this.code, item.code) && Intrinsics.a(this.text, item.text) && this.selected == item.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
