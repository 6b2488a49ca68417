/*
 * Serializable per-country support contacts, nesting an optional SAC contact group and a required
 * RAC contact group.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

/**
 * Only sacSupport is both mutable and nullable; racSupport must always be supplied, and note
 * defaults to null.
 */
data class SoCountryHotline(val id: String,
                            val name: String,
                            val note: String? = null,
                            var sacSupport: SacSupport? = null,
                            val racSupport: RacSupport): Serializable {

    data class SacSupport(val hotline: String,
                          val supportMail: String,
                          val damageHotline: String): Serializable

    /**
     * Both WhatsApp fields are optional and default to null; the other four are required.
     */
    data class RacSupport(val hotline: String,
                          val reservationMail: String,
                          val customerCenterMail: String,
                          val damageHotline: String,
                          val customerCenterWhatsApp: String? = null,
                          val reservationWhatsApp: String? = null): Serializable

}
