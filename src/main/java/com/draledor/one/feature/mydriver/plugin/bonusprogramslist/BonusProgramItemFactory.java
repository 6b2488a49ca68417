/*
 * Builds a list row for one bonus program. The row whose id equals selectedId gets an orange
 * headline style and an orange check icon. Each row carries a BonusProgramSelectedEvent holding
 * its program.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogramslist;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.Drawables;
import com.draledor.one.feature.mydriver.Styles;

import unnamed.GenericListItem2;
import unnamed.Intrinsics;
import unnamed.StyleResourceIds;

public final class BonusProgramItemFactory {

    /**
     * Needed to resolve the text appearance when the title is styled.
     */
    private final Context context;

    public BonusProgramItemFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final GenericListItemDefault createListItem(MdBonusProgram bonusProgram, Integer selectedId) {
        Intrinsics.checkParameterIsNotNull(bonusProgram, "bonusProgram");
        // A null selectedId leaves every row unselected; otherwise ids are compared with areEqual,
        // so program id 5 with selectedId 5 gives a selected row.
        boolean isSelected = selectedId != null && Intrinsics.areEqual(bonusProgram.getId(), selectedId);
        @StyleRes int titleStyle = isSelected ? Styles.BaseLayout_TextAppearance_Headline_h3_Orange : StyleResourceIds.BaseLayout_TextAppearance_Headline_h3;
        // Unselected rows pass 0 instead of a drawable id.
        @DrawableRes int icon = isSelected ? Drawables.ico_check_orange : 0;
        // A null name leaves the title null rather than styled.
        String name = bonusProgram.getName();
        // the trailing numbers are the default-argument masks of the called constructors and methods
        return new GenericListItemDefault(new GenericListItem2(
                null,
                name != null ? SpannableExtensionsKt.applyTextAppearance$default(name, context, titleStyle, null, null, 12, null) : null,
                null,
                0,
                null,
                new BonusProgramSelectedEvent(bonusProgram),
                isSelected,
                0,
                0,
                0,
                false,
                null,
                3997,
                null
        ), null, icon, 0,0, 26, null);
    }
}
