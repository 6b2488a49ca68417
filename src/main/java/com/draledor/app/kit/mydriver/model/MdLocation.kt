package com.draledor.app.kit.mydriver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.mydriver.model.MdLocation.MdAddressType.MANAGED_AREA
import com.draledor.app.kit.mydriver.model.MdLocation.MdAddressType.VALID_AREA
import com.draledor.app.kit.mydriver.model.MdLocation.MdAreaType.VALID_NON_SPECIFIC_AREA
import com.draledor.app.kit.mydriver.model.MdLocation.MdPickupGroupType.MIXED
import com.draledor.app.kit.mydriver.model.MdLocation.MdPickupGroupType.ONDEMAND_ONLY
import com.draledor.app.kit.mydriver.model.MdLocation.MdPickupGroupType.SCHEDULED_ONLY

/**
 * Represents a geographic point on the map.
 *
 * @property address The address of this location.
 * @property location The geographic point which can be displayed on the map.
 * @property category Is "airport" if this location is an airport.
 * @property label Label which is used to display this location as address.
 * @property placeId The place id of this location.
 * @property name The name of the place or poi.
 * @property nameCustomer The customer facing name of the poi.
 * @property latitude The latitude of this location.
 * @property longitude The longitude of this location.
 * @property addressComponents Contains the address components of this location.
 * @property isOnDemandAvailable <code>true</code> if the on-demand service is available at this location.
 * @property minimumBookingTime The minimum booking time for this location.
 * @property customLabel An optional custom label for this location.
 * @property countryCode The country code of this location.
 * @property id An id in case this location represents a poi.
 * @property iataCode The airport code in case this location is an airport.
 * @property timezoneOffsetGMT The GMT timezone offset.
 * @property typeOfAddress The address type.
 * @property pickUpPointGroups List of pickup point groups.
 * @property isAreaActive Whether the area of this location is active.
 */
data class MdLocation(val address: String,
                      val location: LatLng,
                      val category: String?,
                      val label: String,
                      val placeId: String,
                      val name: String? = "",
                      val nameCustomer: String? = "",
                      val latitude: Double? = null,
                      val longitude: Double? = null,
                      val addressComponents: MdAddressComponents? = null,
                      val isOnDemandAvailable: Boolean = false,
                      val minimumBookingTime: Long? = null,
                      var customLabel: String? = null,
                      var countryCode: String ? = null,
                      val id: String? = null,
                      val iataCode: String? = null,
                      val timezoneOffsetGMT:String? = null,
                      val typeOfAddress: MdAddressType = MdAddressType.VALID_ADDRESS,
                      val pickUpPointGroups: List<MdPickupPointGroup>? = null,
                      val isAreaActive: Boolean): Parcelable {

    /**
     * Reads must follow writeToParcel field for field, in the same order and with the same
     * presence flags. A change on one side must be made on the other, or every later field is read
     * from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            LatLng.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readSerializable() as MdAddressComponents?,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            MdAddressType.valueOf(parcel.readString()),
            if (parcel.readInt() != 0) {
                // The group count is only present after a flag of 1. Layout is flag, size, then
                // each group in list order.
                parcel.readInt().let { count ->
                    ArrayList<MdPickupPointGroup>(count).apply {
                        repeat(count) {
                            add(MdPickupPointGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            } else null,
            parcel.readInt() != 0)

    /**
     * Returns the area type of this location for the specified mode.
     *
     * @param isOnDemand <code>true</code> for getting the area type for on-demand bookings.
     * @return the area type.
     */
    fun getAreaType(isOnDemand: Boolean): MdAreaType {
        // VALID_AREA is checked first, so it wins even when pickup point groups are present.
        if (typeOfAddress == VALID_AREA) {
            return VALID_NON_SPECIFIC_AREA
        }

        val groupLabels = getGroupLabels(isOnDemand)
        // A location that is not MANAGED_AREA yields UNDEFINED even if it has matching groups, and
        // so does a managed area with no groups for this mode.
        if (groupLabels.isEmpty() || typeOfAddress != MANAGED_AREA) return MdAreaType.UNDEFINED

        return when {
            groupLabels.size > 1 -> MdAreaType.MANAGED_MULTIPLE_GROUPS
            getPointsForGroup(groupLabels.first(), isOnDemand).size == 1 -> MdAreaType.MANAGED_SINGLE_GROUP_SINGLE_POINT
            else -> MdAreaType.MANAGED_SINGLE_GROUP_MULTIPLE_POINTS
        }
    }

    /**
     * Returns the group labels of this location which can be booked for the specified mode. If this location does not provide any pickup point groups an empty list is returned.
     *
     * @param isOnDemand <code>true</code> for getting the group labels for on-demand bookings.
     * @return the pickup point group labels.
     */
    fun getGroupLabels(isOnDemand: Boolean): List<String> {
        // MIXED groups count for both modes. A null pickUpPointGroups gives an empty list rather
        // than null.
        val flattenedGroups = pickUpPointGroups?.filter {
            when (isOnDemand) {
                true -> it.typeOfGroup == ONDEMAND_ONLY || it.typeOfGroup == MIXED
                else -> it.typeOfGroup == SCHEDULED_ONLY || it.typeOfGroup == MIXED
            }
        } ?: return listOf()

        // Labels are not deduplicated. With two groups sharing a label, getPointsForGroup only
        // ever sees the first of them.
        return flattenedGroups.map { it.label }
    }

    /**
     * Returns those pickup points which are available for the specified group and mode. If this location does not provide any pickup point groups an empty list is returned.
     *
     * @param groupLabel the pickup point group label for which the points should be returned.
     * @param isOnDemand <code>true</code> for getting the points for on-demand bookings.
     * @return the pickup points.
     */
    fun getPointsForGroup(groupLabel: String, isOnDemand: Boolean): List<MdPickupPoint> {
        // first throws NoSuchElementException when no group has this label, so pass a label
        // obtained from getGroupLabels. The empty list only covers a null pickUpPointGroups.
        return pickUpPointGroups?.first { it.label == groupLabel }?.locations?.filter {
            it.onDemand == isOnDemand || it.scheduled == !isOnDemand
        } ?: listOf()
    }

    /**
     * Returns <code>true</code> if this location is assigned to the category airport.
     */
    val isAirport: Boolean
        get() = category == "airport"

    /**
     * Returns <code>true</code> if this location is a poi.
     */
    val isMdPoi: Boolean
        get() = id != null

    /**
     * 0 means this parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(address)
            location.writeToParcel(this, 0)
            writeString(category)
            writeString(label)
            writeString(placeId)
            writeString(name)
            writeString(nameCustomer)
            // A nullable number is written as a 1/0 flag, then the value only when the flag is 1.
            // A null latitude takes a single int 0, and the reader skips readDouble.
            latitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            longitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // This goes through Java serialization, so MdAddressComponents has to implement
            // Serializable for writeSerializable to accept it.
            writeSerializable(addressComponents)
            writeInt(if (isOnDemandAvailable) 1 else 0)
            minimumBookingTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(customLabel)
            writeString(countryCode)
            writeString(id)
            writeString(iataCode)
            writeString(timezoneOffsetGMT)
            // Written by constant name and read back with valueOf, which throws
            // IllegalArgumentException for a name with no matching constant.
            writeString(typeOfAddress.name)
            pickUpPointGroups?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
            writeInt(if (isAreaActive) 1 else 0)
        }
    }

    /**
     * Android looks up the static field named CREATOR, so this companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<MdLocation> {
        override fun createFromParcel(parcel: Parcel): MdLocation {
            return MdLocation(parcel)
        }

        override fun newArray(size: Int): Array<MdLocation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Represents an address type.
     */
    enum class MdAddressType {
        /**
         * These names map the JSON strings to constants. Parcels carry the Kotlin constant names
         * instead.
         */
        @SerializedName("managed_area")
        MANAGED_AREA,

        @SerializedName("valid_area")
        VALID_AREA,

        @SerializedName("valid_address")
        VALID_ADDRESS,

        @SerializedName("house_missing")
        HOUSE_NUMBER_MISSING
    }

    /**
     * Represents the type of area that the address represents.
     */
    enum class MdAreaType {
        /**
         * For managed areas with multiple pickup point groups.
         */
        MANAGED_MULTIPLE_GROUPS,

        /**
         * For managed areas with a single pickup point group containing multiple points.
         */
        MANAGED_SINGLE_GROUP_MULTIPLE_POINTS,

        /**
         * For managed areas with a single pickup point group containing a single point.
         */
        MANAGED_SINGLE_GROUP_SINGLE_POINT,

        /**
         * For areas with type <code>VALID_AREA</code>.
         */
        VALID_NON_SPECIFIC_AREA,

        /**
         * If no matching pickup point groups were provided or the address is not a managed area.
         */
        UNDEFINED
    }

    /**
     * The supported pickup group types.
     */
    enum class MdPickupGroupType {
        /**
         * JSON values map to these constants. writeToParcel and createFromParcel use the Kotlin
         * names.
         */
        @SerializedName("ondemand_only")
        ONDEMAND_ONLY,

        @SerializedName("scheduled_only")
        SCHEDULED_ONLY,

        @SerializedName("mixed")
        MIXED
    }

    /**
     * Represents a group of pickup points.
     */
    class MdPickupPointGroup(val label: String,
                             val locations: List<MdPickupPoint>,
                             val point: LatLng = locations.first().point,
                             val typeOfGroup: MdPickupGroupType = MIXED) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dst: Parcel, flags: Int) {
            dst.writeString(label)
            dst.writeInt(locations.size)
            locations.forEach { it.writeToParcel(dst, 0) }
            // point is written separately from locations, so a group built with an explicit point
            // keeps it. Only the constructor default copies the first location's point, which
            // throws when locations is empty.
            point.writeToParcel(dst, 0)
            dst.writeString(typeOfGroup.name)
        }

        companion object CREATOR : Parcelable.Creator<MdPickupPointGroup> {
            override fun createFromParcel(parcel: Parcel): MdPickupPointGroup {
                val label = parcel.readString()
                // The count comes before the points, matching writeInt(locations.size) in
                // writeToParcel.
                val count = parcel.readInt()
                val locations = ArrayList<MdPickupPoint>(count).apply {
                    repeat(count) {
                        add(MdPickupPoint.CREATOR.createFromParcel(parcel))
                    }
                }

                val point = LatLng.CREATOR.createFromParcel(parcel)
                // The group type travels by constant name, as with typeOfAddress.
                val typeOfGroup = MdPickupGroupType.valueOf(parcel.readString())

                return MdPickupPointGroup(label, locations, point, typeOfGroup)
            }

            override fun newArray(size: Int): Array<MdPickupPointGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents a pickup point.
     *
     * @property id The point id of this pickup point.
     * @property label The label of this pickup point.
     * @property point The geo point of this pickup point.
     * @property onDemand Indicates whether this pickup point can be used for on-demand pickups.
     * @property scheduled Indicates whether this pickup point can be used for scheduled pickups.
     * @property description An additional description of the pickup point if available.
     */
    class MdPickupPoint(val id: String,
                        val label: String,
                        val point: LatLng,
                        val onDemand: Boolean,
                        val scheduled: Boolean,
                        val description: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order must match createFromParcel below: id, label, point, onDemand, scheduled,
         * description.
         */
        override fun writeToParcel(dst: Parcel, flags: Int) {
            dst.writeString(id)
            dst.writeString(label)
            point.writeToParcel(dst, 0)
            // Booleans travel as 1/0. The reader treats any nonzero int as true.
            dst.writeInt(if (onDemand) 1 else 0)
            dst.writeInt(if (scheduled) 1 else 0)
            dst.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<MdPickupPoint> {
            override fun createFromParcel(parcel: Parcel): MdPickupPoint {
                val id = parcel.readString()
                val label = parcel.readString()
                val point = LatLng.CREATOR.createFromParcel(parcel)
                val onDemand = parcel.readInt() != 0
                val scheduled = parcel.readInt() != 0
                val description = parcel.readString()

                return MdPickupPoint(id, label, point, onDemand, scheduled, description)
            }

            override fun newArray(size: Int): Array<MdPickupPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

}
