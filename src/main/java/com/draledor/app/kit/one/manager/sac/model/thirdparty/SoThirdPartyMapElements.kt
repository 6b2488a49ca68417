/*
 * Carries a nullable list of tier vehicles across Android Parcels. The outer class writes nothing
 * of its own and hands both directions to the nested class. The nested class writes a presence
 * flag, then a count, then each vehicle as a Serializable. Its parcel constructor reads these back
 * in that same order.
 */
package com.draledor.app.kit.one.manager.sac.model.thirdparty

import android.os.Parcel
import android.os.Parcelable
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierVehicle

data class SoThirdPartyMapElements(
    val vehicles: ThirdPartyVehicles
) : Parcelable {
    data class ThirdPartyVehicles(
        val tier: List<SoTierVehicle>?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { dataExists ->
                if (dataExists != 0) {
                    val size = parcel.readInt()
                    val list = mutableListOf<SoTierVehicle>()
                    (size downTo 1).forEach {
                        list.add(parcel.readSerializable() as SoTierVehicle)
                    }
                    list
                } else {
                    null
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            tier?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { value -> parcel.writeSerializable(value) }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ThirdPartyVehicles> {
            override fun createFromParcel(parcel: Parcel): ThirdPartyVehicles = ThirdPartyVehicles(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ThirdPartyVehicles?>(size)
        }
    }

    constructor(parcel: Parcel) : this(
        ThirdPartyVehicles.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        vehicles.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SoThirdPartyMapElements> {
        override fun createFromParcel(parcel: Parcel): SoThirdPartyMapElements {
            return SoThirdPartyMapElements(parcel)
        }

        override fun newArray(size: Int): Array<SoThirdPartyMapElements?> {
            return arrayOfNulls(size)
        }
    }
}
