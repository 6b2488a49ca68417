/*
 * List row that shows a direction description as a plain label and widens its line spacing each
 * time it is bound.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.content.Context;

import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel;

public final class DirectionsItem extends GenericListItemLabel {

    DirectionsItem(SoStation.Directions directions, Context context, CharSequence description) {
        super(description, null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, null, null, 8190, null);
    }

    @Override
    protected void onBind(GenericListItemLabel.LabelViewHolder viewHolder, GenericListItemLabel itemModel) {
        // Extra spacing 0 with multiplier 1.5 makes each wrapped line half again its normal
        // height, and it is set on every bind rather than once.
        viewHolder.getTextView().setLineSpacing(0.0F, 1.5F);
    }
}
