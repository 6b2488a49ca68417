/*
 * Maps the model's MdSalutation onto the salutation used by the form's radio view: FEMALE and
 * COMPANY map to their namesakes, and every other value, MALE included, becomes MALE.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

import com.draledor.app.kit.mydriver.model.MdSalutation;

import unnamed.Intrinsics;

public final class SalutationMappingKt {

    /**
     * A null receiver is rejected before any comparison is made.
     */
    public static final com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation toSalutationItem(MdSalutation $this$toSalutationItem) {
        Intrinsics.checkNotNullParameter($this$toSalutationItem, "$this$toSalutationItem");
        if ($this$toSalutationItem == MdSalutation.FEMALE) {
            return com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation.FEMALE;
        }
        if ($this$toSalutationItem == MdSalutation.COMPANY) {
            return com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation.COMPANY;
        }
        return com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation.MALE;
    }

}
