/*
 * A no-argument function object that builds a new SoRentalOffer.Headlines from three fixed
 * strings, passed by position, on every call.
 */
package com.draledor.app.kit.one.manager.rac

import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer

internal object RacMockResponseFactoryMockHeadlinesClosure2 : () -> SoRentalOffer.Headlines {
    override operator fun invoke(): SoRentalOffer.Headlines = SoRentalOffer.Headlines(
        "Opel Astra",
        "or similar | Limousine",
        "Opel Astra, Seat Leon, Skoda Rapid oder ähnlich | Limousine"
    )
}
