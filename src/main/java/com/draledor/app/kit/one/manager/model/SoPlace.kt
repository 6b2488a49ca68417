/*
 * Models a resolved place with coordinates that Gson maps from JSON and that passes between
 * Android components as a Parcel. Identity rests on id alone, since equals and hashCode ignore
 * every other field. writeToParcel and CREATOR.createFromParcel share one field order, with the
 * LatLng placed between subtitle and type, so a change to one must be mirrored in the other.
 */
package com.draledor.app.kit.one.manager.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SoPlace(
    var id: String,
    var title: String,
    var subtitle: String,
    @SerializedName("coordinates")
    var location: LatLng,
    var type: Type,
    var subtypes: List<SubType>? = emptyList()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exact runtime classes, so because the class is open, a subclass instance never
        // equals a plain SoPlace even when the ids match.
        if (javaClass != other?.javaClass) return false

        other as SoPlace

        // Two places with the same id but different titles or locations count as equal, and
        // hashCode uses only id to stay consistent with this.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SoPlace(id='$id', title='$title', subtitle='$subtitle', location=$location, type=$type, subtypes=$subtypes)"
    }

    /**
     * Enum including all available place types including 'stations'.
     */
    enum class Type : Serializable {
        @SerializedName("location")
        LOCATION,
        @SerializedName("station")
        STATION
    }

    /**
     * Enum including all available subtypes of a place
     */
    enum class SubType {
        /**
         * The JSON values differ from the constant names. Gson reads "railway" as RAILWAY, while
         * the Parcel code writes and reads the constant name "RAILWAY".
         */
        @SerializedName("railway")
        RAILWAY,
        @SerializedName("downtown")
        DOWNTOWN,
        @SerializedName("airport")
        AIRPORT,
        @SerializedName("car")
        CAR,
        @SerializedName("truck")
        TRUCK;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        // LatLng writes its own fields at this point, and createFromParcel reads them back with
        // LatLng.CREATOR at the same position.
        this.location.writeToParcel(dest, 0)
        dest.writeString(type.name)
        if (subtypes != null) {
            dest.writeInt(1)
            dest.writeInt(subtypes!!.size)
            for (subType in subtypes!!)
                dest.writeString(subType.name)
        } else
            dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SoPlace> = object : Parcelable.Creator<SoPlace> {

            override fun createFromParcel(source: Parcel): SoPlace {

                val id = source.readString()
                val title = source.readString()
                val subtitle = source.readString()
                val location = LatLng.CREATOR.createFromParcel(source)
                val type = Type.valueOf(source.readString())
                var subTypes: ArrayList<SubType>? = null
                // A 0 flag means subtypes was null, so the rebuilt place keeps null rather than an
                // empty list.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    subTypes = ArrayList<SubType>(size)
                    var i = size
                    while (i != 0) {
                        subTypes.add(SubType.valueOf(source.readString()))
                        --i
                    }
                }

                return SoPlace(
                    id!!, title!!, subtitle!!,
                    location,
                    type,
                    subTypes
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SoPlace>(size)
        }
    }
}
