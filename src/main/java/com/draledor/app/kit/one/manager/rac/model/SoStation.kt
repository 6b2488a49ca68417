/*
 * Holds a station place together with its address and optional station details, and makes the
 * whole tree parcelable by hand so it can be passed through an Android Parcel. Each nested type
 * writes its fields in a fixed order, and its Parcel constructor reads them back in exactly that
 * order, so the two must always change together. A nullable value is preceded by an int flag, 1
 * when present and 0 when absent, and a list adds its size after the flag. A SoStation is written
 * as its base place, then the address, then flagged station information. The SerializedName
 * annotations map JSON keys to fields when Gson converts these classes.
 */
package com.draledor.app.kit.one.manager.rac.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.model.SoPlace

/**
 * This class represents a station place together with its address and station information
 */
data class SoStation(
  @Transient private val place: SoPlace,
  val address: Address,
  var stationInformation: StationInformation?
) : SoPlace(place.id, place.title, place.subtitle, place.location, place.type, place.subtypes), Parcelable {

  /**
   * Rebuilds a plain SoPlace from the inherited fields rather than returning the stored place, so
   * writeToParcel always parcels a base SoPlace and never this subclass.
   */
  fun getPlace(): SoPlace = SoPlace(id, title, subtitle, location, type, subtypes)

  /**
   * Returns false both when stationInformation is null and when it has no fastlane, so callers
   * need no separate null check.
   */
  fun isFastlane() = this.stationInformation?.fastlane != null

  /**
   * Must read in the same order writeToParcel writes: base place, address, then a flag followed by
   * station information only when the flag is non-zero; the !! throws if the place reads back as
   * null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readParcelable(SoPlace::class.java.classLoader)!!,
      Address.createFromParcel(parcel),
      parcel.readInt().let { if (it != 0) StationInformation.createFromParcel(parcel) else null }
  )

  /**
   * The write order here defines the read order of the Parcel constructor above; inserting or
   * moving a field in only one of them shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(getPlace(), flags)
    address.writeToParcel(parcel, 0)
    // Writes 1 then the information, or only 0, which the constructor turns back into null.
    stationInformation.let {
      if (it != null) {
        parcel.writeInt(1)
        it.writeToParcel(parcel, 0)
      } else parcel.writeInt(0)
    }
  }

  /**
   * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up when
   * unparceling this class.
   */
  companion object CREATOR : Parcelable.Creator<SoStation> {
    override fun createFromParcel(parcel: Parcel): SoStation = SoStation(parcel)
    /**
     * Returns an array of the requested size filled with nulls, as the Creator contract expects.
     */
    override fun newArray(size: Int): Array<SoStation?> = arrayOfNulls(size)
  }

  /**
   * @param contact Contact to the station, if present
   * @param hints Hints for customers to find the station
   * @param meetAndGreet Whether the station operates on a meet&greet basis
   * @param openingHours Opening hours if present
   * @param fastlane Fastlane information, if available
   * @param directions Directions to the station
   * @param urls Legal terms and data privacy urls for station
   */
  data class StationInformation(
    var contact: Contact?,
    val hints: ArrayList<Hints>? = null,
    var meetAndGreet: Boolean,
    var openingHours: SoStationOpeningHours?,
    val fastlane: Fastlane? = null,
    var directions: ArrayList<Directions>? = null,
    val urls: LegalUrls? = null
  ) : Parcelable {
    /**
     * Reads contact, hints, meetAndGreet, openingHours, fastlane, directions and urls in this
     * order; for example, no contact and two hints read as 0, then 1, 2, and the two hints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) Contact.createFromParcel(parcel) else null },
        parcel.readInt().let {
          // A non-zero flag is followed by the element count, so an empty list reads back as an
          // empty list and not as null.
          if (it != 0) {
            val size = parcel.readInt()
            val result = ArrayList<Hints>(size)
            (0 until size).forEach { result += Hints.createFromParcel(parcel) }
            result
          } else null
        },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it != 0) SoStationOpeningHours.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) Fastlane.createFromParcel(parcel) else null },
        parcel.readInt().let {
          if (it != 0) {
            val size = parcel.readInt()
            val result = ArrayList<Directions>(size)
            (0 until size).forEach { result += Directions.createFromParcel(parcel) }
            result
          } else null
        },
        parcel.readInt().let { if (it != 0) LegalUrls.createFromParcel(parcel) else null }
    )

    /**
     * Each nullable field gets a presence flag first; the order must match the Parcel constructor
     * field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      contact.let {
        if (it != null) {
          parcel.writeInt(1)
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
      hints.let {
        if (it != null) {
          parcel.writeInt(1)
          // The size is written before the elements so the reader knows how many hints to consume.
          parcel.writeInt(it.size)
          it.forEach { hint -> hint.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
      }
      // meetAndGreet is non-null, so it is written as a bare 1 or 0 with no presence flag.
      parcel.writeInt(if (meetAndGreet) 1 else 0)
      openingHours.let {
        if (it != null) {
          parcel.writeInt(1)
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
      fastlane.let {
        if (it != null) {
          parcel.writeInt(1)
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
      directions.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeInt(it.size)
          // Each direction writes its own flag, title and description, as defined in
          // Directions.writeToParcel.
          it.forEach { direction -> direction.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
      }
      urls.let {
        if (it != null) {
          parcel.writeInt(1)
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
    }

    /**
     * Returns 0 because none of these fields carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StationInformation> {
      override fun createFromParcel(parcel: Parcel): StationInformation = StationInformation(parcel)
      override fun newArray(size: Int): Array<StationInformation?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents an hint for customers how to find the station
   * @param description General description
   * @param subject Subjects of the hint
   */
  data class Hints(
    val description: String?,
    val subject: ArrayList<String>? = null
  ) : Parcelable {
    /**
     * The description string is read directly with no flag; subject follows as a flagged,
     * size-prefixed string list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
          if (it != 0) {
            val size = parcel.readInt()
            val result = ArrayList<String>(size)
            (0 until size).forEach { result += parcel.readString() }
            result
          } else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(description)
      subject.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeInt(it.size)
          // Writes each subject string in list order, matching the per-item readString in the
          // constructor.
          it.forEach(parcel::writeString)
        } else parcel.writeInt(0)
      }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Hints> {
      override fun createFromParcel(parcel: Parcel): Hints = Hints(parcel)
      override fun newArray(size: Int): Array<Hints?> = arrayOfNulls(size)
    }
  }

  /**
   * Contains legal urls
   * @param termsAndConditions Terms and conditions
   * @param dataPrivacy Data privacy
   */
  data class LegalUrls(
    val termsAndConditions: String,
    val dataPrivacy: String
  ) : Parcelable {
    /**
     * Reads the two urls in the order written: terms and conditions first, then data privacy.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(termsAndConditions)
      parcel.writeString(dataPrivacy)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LegalUrls> {
      override fun createFromParcel(parcel: Parcel): LegalUrls = LegalUrls(parcel)
      override fun newArray(size: Int): Array<LegalUrls?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents the address of the station location
   * @param city City
   * @param house House number
   * @param street Street
   * @param postCode Postal code
   * @param country Station country
   */
  data class Address(
    val city: String?,
    val house: String?,
    val street: String?,
    @SerializedName("postcode")
    val postCode: String?,
    val country: Country
  ) : Parcelable {
    /**
     * Reads four strings in the order city, house, street, postCode, then the country inline with
     * no flag, because country is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Country.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(city)
      parcel.writeString(house)
      parcel.writeString(street)
      parcel.writeString(postCode)
      // The country is written in place and not as a Parcelable reference, so the Address
      // constructor reads it with Country.createFromParcel directly.
      country.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
      override fun createFromParcel(parcel: Parcel): Address = Address(parcel)
      override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
  }

  /**
   * Represents the country of the station
   * @param name Country name
   * @param countryCode ISO country code
   */
  data class Country(
    val name: String,
    @SerializedName("iso2Code")
    var countryCode: String
  ) : Parcelable {
    /**
     * Reads name first, then the country code, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Country> {
      override fun createFromParcel(parcel: Parcel): Country = Country(parcel)
      override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
  }

  /**
   * Contact informations
   * @param tel Telephone number
   * @param email Email address
   * @param hint Hint
   */
  data class Contact(
    @SerializedName("telephone")
    var tel: String,
    var email: String = "",
    var hint: String = ""
  ) : Parcelable {
    /**
     * Reads tel, email and hint in order; the empty-string defaults apply only when the class is
     * built in code without those arguments, not when it is read from a parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(tel)
      parcel.writeString(email)
      parcel.writeString(hint)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
      override fun createFromParcel(parcel: Parcel): Contact = Contact(parcel)
      override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }
  }

  /**
   * Directions related to the station
   * @param type Type of direction
   * @param title Title
   * @param description Description
   */
  data class Directions(
    var type: DirectionType?,
    var title: String,
    var description: String
  ) : Parcelable {
    /**
     * The type is stored as its constant name after a flag; enumValueOf throws
     * IllegalArgumentException if the name matches no DirectionType constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) enumValueOf<DirectionType>(parcel.readString()!!) else null },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      type.let {
        if (it != null) {
          parcel.writeInt(1)
          // Writing the name rather than the ordinal means reordering the enum constants does not
          // change how stored values decode.
          parcel.writeString(it.name)
        } else parcel.writeInt(0)
      }
      parcel.writeString(title)
      parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Directions> {
      override fun createFromParcel(parcel: Parcel): Directions = Directions(parcel)
      override fun newArray(size: Int): Array<Directions?> = arrayOfNulls(size)
    }
  }

  /**
   * Types of the direction
   */
  enum class DirectionType {
    /**
     * Directions to the location
     */
    @SerializedName("LocationDirection") LOCATION_DIRECTION,

    /**
     * Return out of hours
     */
    @SerializedName("OutOfHoursReturn") OUT_OF_HOURS_RETURN,

    /**
     * Pickup out of hours
     */
    @SerializedName("OutOfHoursPickup") OUT_OF_HOURS_PICKUP,

    /**
     * Fastlane parking instructions
     */
    @SerializedName("FastLaneParking") FASTLANE_PARKING,

    /**
     * Customer parking
     */
    @SerializedName("CustomerParking") CUSTOMER_PARKING
  }

  /**
   * Represents a fastlane
   * @param isOpen247 Whether the fastlane is open 24/7
   * @param returnToFastlaneOnly Whether the car may only be returned to the fastlane
   * @param parking Defines the fastlane parking spot
   * @param distanceToStationInMeters Distance to the station in meters, if known
   * @param maxUnlockDistanceInMeters Maximum unlock distance in meters, if known
   */
  data class Fastlane(
    @SerializedName("open247")
    val isOpen247: Boolean? = false,
    val returnToFastlaneOnly: Boolean? = false,
    val parking: Parking?,
    val maxUnlockDistanceInMeters: Long?,
    val distanceToStationInMeters: Long?
  ) : Parcelable {
    /**
     * The two nullable booleans each take two ints, a presence flag and a value, so true is
     * written as 1, 1, false as 1, 0, and null as 0 alone; the two distances use a flag and then a
     * long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) Parking.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The constructor reads these five fields back in this same order: isOpen247,
      // returnToFastlaneOnly, parking, maxUnlockDistanceInMeters, distanceToStationInMeters.
      isOpen247.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeInt(if (it) 1 else 0)
        } else parcel.writeInt(0)
      }
      returnToFastlaneOnly.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeInt(if (it) 1 else 0)
        } else parcel.writeInt(0)
      }
      parking.let {
        if (it != null) {
          parcel.writeInt(1)
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
      // maxUnlockDistanceInMeters is written before distanceToStationInMeters, matching the
      // constructor's parameter order rather than the order in the documentation above.
      maxUnlockDistanceInMeters.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeLong(it)
        } else parcel.writeInt(0)
      }
      distanceToStationInMeters.let {
        if (it != null) {
          parcel.writeInt(1)
          parcel.writeLong(it)
        } else parcel.writeInt(0)
      }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Fastlane> {
      override fun createFromParcel(parcel: Parcel): Fastlane = Fastlane(parcel)
      override fun newArray(size: Int): Array<Fastlane?> = arrayOfNulls(size)
    }
  }

  /**
   * Parking related information
   * @param coordinates Defines the coordinates of the parking location
   */
  data class Parking(
    val coordinates: LatLng?
  ) : Parcelable {
    /**
     * The coordinates are read through LatLng's own CREATOR after a presence flag, so a Parking
     * without coordinates reads back with coordinates set to null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) LatLng.CREATOR.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      coordinates.let {
        if (it != null) {
          parcel.writeInt(1)
          // Writes the LatLng fields inline, matching the direct LatLng.CREATOR call in the
          // constructor.
          it.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
      }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Parking> {
      override fun createFromParcel(parcel: Parcel): Parking = Parking(parcel)
      override fun newArray(size: Int): Array<Parking?> = arrayOfNulls(size)
    }
  }

}
