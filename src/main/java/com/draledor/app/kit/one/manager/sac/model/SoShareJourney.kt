/*
 * Records a share journey: which provider it uses, plus one optional journey object per provider
 * kind.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney

import java.io.Serializable

data class SoShareJourney(
    var provider: Provider?,
    var sixt: SoSixtJourney? = null,
    var tier: SoTierJourney? = null
) : Serializable {

    /**
     * NONE lets a journey exist with no provider; nothing here ties the chosen provider to which
     * journey field is filled.
     */
    enum class Provider {
        SIXT, TIER, NONE;
    }
}
