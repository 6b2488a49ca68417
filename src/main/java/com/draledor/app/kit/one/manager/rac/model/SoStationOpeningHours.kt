/*
 * Holds a station's opening hours: per-weekday intervals, a 24/7 flag, holiday dates, summary day
 * ranges and out-of-hours data, filled from JSON by Gson through the serialized names and passed
 * between Android components as a Parcelable. Each type writes its fields to a Parcel in a fixed
 * order and reads them back in that same order in its Parcel constructor. Nullable fields are
 * preceded by a 1 or 0 presence int, and lists by their size. The outer class writes nested
 * objects by calling their writeToParcel and reads them through their CREATORs, so the whole tree
 * becomes one flat stream whose write and read order must stay identical.
 */
package com.draledor.app.kit.one.manager.rac.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

data class SoStationOpeningHours(
    @SerializedName("days") val detailed : OpeningHoursDetails,
    @SerializedName("open247") val isOpen247: Boolean? = false,
    val holidays: ArrayList<LocalDate>?,
    @SerializedName("ranges") val summary: ArrayList<SummaryOpenTime>,
    val outOfHours: SoStationOutOfHours?
) : Parcelable {
    /**
     * Weekday entries plus a separate holiday entry, each nullable; in the parcel they take eight
     * slots in the order monday to sunday, then holidays.
     */
    data class OpeningHoursDetails(
        @SerializedName("monday") var mon: OpeningHoursItem?,
        @SerializedName("tuesday") var tue: OpeningHoursItem?,
        @SerializedName("wednesday") var wed: OpeningHoursItem?,
        @SerializedName("thursday") var thu: OpeningHoursItem?,
        @SerializedName("friday") var fri: OpeningHoursItem?,
        @SerializedName("saturday") var sat: OpeningHoursItem?,
        @SerializedName("sunday") var sun: OpeningHoursItem?,
        var holidays: OpeningHoursItem?
    ) : Parcelable {
        /**
         * Reads eight presence ints in the same order writeToParcel writes them; an item is read
         * only after a nonzero int.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null,
            if (parcel.readInt() != 0) OpeningHoursItem(parcel) else null
        )

        /**
         * For example, with only mon set this writes 1, then mon's data, then seven 0 ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (mon != null) {
                parcel.writeInt(1)
                mon?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (tue != null) {
                parcel.writeInt(1)
                tue?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (wed != null) {
                parcel.writeInt(1)
                wed?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (thu != null) {
                parcel.writeInt(1)
                thu?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (fri != null) {
                parcel.writeInt(1)
                fri?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (sat != null) {
                parcel.writeInt(1)
                sat?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (sun != null) {
                parcel.writeInt(1)
                sun?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

            if (holidays != null) {
                parcel.writeInt(1)
                holidays?.writeToParcel(parcel, 0)
            } else parcel.writeInt(0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpeningHoursDetails> {
                override fun createFromParcel(parcel: Parcel): OpeningHoursDetails {
                    return OpeningHoursDetails(parcel)
                }

                override fun newArray(size: Int): Array<OpeningHoursDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Class that represents the opening hours for a week day
     */
    data class OpeningHoursItem(
        var day: String?,
        var openings: ArrayList<OpeningTimeElement>?
    ) : Parcelable {

        /**
         * Reads the day string, then a presence int; when it is nonzero, a count follows and then
         * that many elements.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ArrayList<OpeningTimeElement>().apply {
                    // The count is read once, before any element, and each createFromParcel call
                    // consumes one element's open and close times.
                    repeat(parcel.readInt()) {
                        add(OpeningTimeElement.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(day)

            if (openings != null) {
                parcel.writeInt(1)
                // For example, two intervals are written as 1, 2, then open and close for the
                // first interval, then open and close for the second.
                parcel.writeInt(openings!!.size)
                openings!!.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpeningHoursItem> {
                override fun createFromParcel(parcel: Parcel): OpeningHoursItem {
                    return OpeningHoursItem(parcel)
                }

                override fun newArray(size: Int): Array<OpeningHoursItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * One opening interval. Nothing here checks that open comes before close.
     */
    data class OpeningTimeElement(
        val open: LocalTime,
        val close: LocalTime
    ) : Parcelable {
        /**
         * Both times travel as Serializable values; the casts throw if a slot holds null or
         * another type, which happens when the read order drifts from the write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as LocalTime,
            parcel.readSerializable() as LocalTime
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(open)
            parcel.writeSerializable(close)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpeningTimeElement> {
                override fun createFromParcel(parcel: Parcel): OpeningTimeElement {
                    return OpeningTimeElement(parcel)
                }

                override fun newArray(size: Int): Array<OpeningTimeElement?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Class that represents the station opening office hours
     */
    data class SummaryOpenTime(
        val startDay : SoWeekDay,
        val endDay : SoWeekDay?,
        val openings: ArrayList<OpeningTimeElement>?
    ) : Parcelable {
        /**
         * startDay is always present and is stored by enum name. The non-null assertion throws if
         * the read string is null, and valueOf throws if the string is not a SoWeekDay constant.
         * endDay and openings each carry a presence int.
         */
        constructor(parcel: Parcel) : this(
            SoWeekDay.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) SoWeekDay.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) {
                ArrayList<OpeningTimeElement>().apply {
                    repeat(parcel.readInt()) {
                        add(OpeningTimeElement.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        )

        /**
         * Writes startDay's name, then either 1 and endDay's name or just 0, then the openings
         * block in the same layout OpeningHoursItem uses.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startDay.name)

            if (endDay != null) {
                parcel.writeInt(1)
                parcel.writeString(endDay.name)
            } else parcel.writeInt(0)

            if (openings != null) {
                parcel.writeInt(1)
                parcel.writeInt(openings.size)
                openings.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SummaryOpenTime> {
                override fun createFromParcel(parcel: Parcel): SummaryOpenTime {
                    return SummaryOpenTime(parcel)
                }

                override fun newArray(size: Int): Array<SummaryOpenTime?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads in a fixed order: the details block with no presence int, the 24/7 pair, the holiday
     * list, the summary list, and the out-of-hours block. Summary has no presence int because the
     * field is non-null.
     */
    constructor(parcel: Parcel) : this(
        OpeningHoursDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            // The second int carries the boolean value: any nonzero value reads as true.
            parcel.readInt() != 0
        } else null,
        if (parcel.readInt() != 0) {
            ArrayList<LocalDate>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable() as LocalDate)
                }
            }
        } else null,
        ArrayList<SummaryOpenTime>().apply {
            repeat(parcel.readInt()) {
                add(SummaryOpenTime.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            // Read only when the preceding presence int is nonzero.
            SoStationOutOfHours.CREATOR.createFromParcel(parcel) as SoStationOutOfHours
        } else null
    )

    /**
     * This order must mirror the Parcel constructor above; adding a field means adding it at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detailed.writeToParcel(parcel, 0)

        if (isOpen247 != null) {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
            // 0.
            parcel.writeInt(isOpen247?.let { if (it) 1 else 0 } as Int)
        } else {
            parcel.writeInt(0)
        }


        if (holidays != null) {
            parcel.writeInt(1)
            parcel.writeInt(holidays.size)
            holidays.forEach {
                // Each date is written as a Serializable and read back with readSerializable and a
                // cast to LocalDate.
                parcel.writeSerializable(it)
            }
        } else parcel.writeInt(0)

        // An empty summary writes a count of 0 and reads back as an empty list, not null.
        parcel.writeInt(summary.size)
        summary.forEach {
            it.writeToParcel(parcel, 0)
        }

        // The out-of-hours object writes its own layout after the presence int, so its CREATOR
        // must consume exactly what its writeToParcel produces.
        if (outOfHours != null) {
            parcel.writeInt(1)
            outOfHours.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoStationOpeningHours> {
            override fun createFromParcel(parcel: Parcel): SoStationOpeningHours {
                // Delegates to the Parcel constructor, which rebuilds the nested objects in write
                // order.
                return SoStationOpeningHours(parcel)
            }

            override fun newArray(size: Int): Array<SoStationOpeningHours?> {
                return arrayOfNulls(size)
            }
        }
    }


}
