/*
 * Linkified label row for the Fastlane information message. The message, vertical padding and link
 * listener go to the parent row, and binding widens the line spacing.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.content.Context;
import android.text.SpannableString;

import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLinkifyLabel;

public final class FastlaneInfoItem extends GenericListItemLinkifyLabel {

    FastlaneInfoItem(
            SpannableString messageSpan,
            Context context,
            String countryCode,
            CharSequence message,
            int paddingVertical,
            GenericListItemLinkifyLabel.LinkClickListener linkClickListener) {
        // Of the constructor arguments, only the message, the vertical padding and the click
        // listener reach the parent, and the other slots are fixed values.
        super(message, 0, paddingVertical, 0, 0, linkClickListener, null, 90, null);
    }

    @Override
    protected void onBind(GenericListItemLinkifyLabel.LinkifyViewHolder viewHolder,
            GenericListItemLinkifyLabel itemModel) {
        // Same 1.5 line-spacing multiplier as the directions rows, applied on each bind.
        viewHolder.getTextView().setLineSpacing(0.0F, 1.5F);
    }
}
