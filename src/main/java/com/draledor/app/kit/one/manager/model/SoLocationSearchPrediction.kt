/*
 * Holds one place suggestion from a location search and passes it between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: id,
 * title, subtitle, type name, then the subtypes block. The nested AppProperties holds per-user
 * flags in its own Parcel format and is not written into the prediction's Parcel.
 */
package com.draledor.app.kit.one.manager.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class SoLocationSearchPrediction(
    var id: String,
    var title: String,
    var subtitle: String = "",
    var type: SoPlace.Type,
    var subtypes: List<SoPlace.SubType>? = emptyList()
) : Parcelable {

    /**
     * Marked transient, so Gson's default field serialization skips it. writeToParcel does not
     * write it either, so a prediction rebuilt by CREATOR starts with a default AppProperties.
     */
    @Transient
    var appProperties = AppProperties()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(type.name)
        // A presence flag separates null from empty. [AIRPORT, CAR] is written as 1, 2, "AIRPORT",
        // "CAR"; an empty list as 1, 0; and null as a single 0.
        if (subtypes != null) {
            dest.writeInt(1)
            dest.writeInt(subtypes!!.size)
            for (subType in subtypes!!)
                dest.writeString(subType.name)
        } else
            dest.writeInt(0)
    }

    @SuppressLint("ParcelCreator")
    class AppProperties(
        var isFavorite: Boolean = false,
        var userId: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as an int, and createFromParcel treats any nonzero value as
            // true.
            dest.writeInt((if (isFavorite) 1 else 0))
            dest.writeString(userId)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AppProperties> = object : Parcelable.Creator<AppProperties> {

                override fun createFromParcel(source: Parcel) = AppProperties(
                    source.readInt() != 0,
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<AppProperties>(size)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SoLocationSearchPrediction> = object : Parcelable.Creator<SoLocationSearchPrediction> {

            override fun createFromParcel(source: Parcel): SoLocationSearchPrediction {

                val id = source.readString()
                val title = source.readString()
                val subtitle = source.readString()
                // The type is rebuilt from its constant name, so a name with no matching constant
                // makes valueOf throw IllegalArgumentException.
                val type = SoPlace.Type.valueOf(source.readString())
                var subTypes: ArrayList<SoPlace.SubType>? = null
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    subTypes = ArrayList<SoPlace.SubType>(size)
                    var i = size
                    while (i != 0) {
                        subTypes.add(SoPlace.SubType.valueOf(source.readString()))
                        --i
                    }
                }

                return SoLocationSearchPrediction(
                    id!!, title!!, subtitle!!,
                    type,
                    subTypes
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SoLocationSearchPrediction>(size)
        }
    }
}
