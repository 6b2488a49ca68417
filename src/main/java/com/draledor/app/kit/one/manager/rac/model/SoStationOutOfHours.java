/*
 * Holds the out-of-hours availability for vehicle pickup and for vehicle return as two
 * Availability entries, which Gson reads from the "pickup" and "return" keys. Each Availability
 * pairs an AvailabilityValue with an information string. Both classes are Parcelable: the outer
 * class writes pickup and then return by delegating to Availability, and its Creator reads them
 * back in that same order.
 */
package com.draledor.app.kit.one.manager.rac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class SoStationOutOfHours implements Parcelable {
	@SerializedName("pickup") private final Availability pickupOutOfHours;

	@SerializedName("return") private final Availability returnOutOfHours;

	public final Availability getPickupOutOfHours() {
		return this.pickupOutOfHours;
	}

	public final Availability getReturnOutOfHours() {
		return this.returnOutOfHours;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// The write order must match the Creator, which reads pickup first and then return;
		// nothing in the parcel marks where one entry ends and the next begins.
		this.pickupOutOfHours.writeToParcel(parcel, 0);
		this.returnOutOfHours.writeToParcel(parcel, 0);
	}

	public static final Parcelable.Creator CREATOR = new Creator();

	public SoStationOutOfHours(Availability pickupOutOfHours, Availability returnOutOfHours) {
		Intrinsics.checkParameterIsNotNull(pickupOutOfHours, "pickupOutOfHours");
		Intrinsics.checkParameterIsNotNull(returnOutOfHours, "returnOutOfHours");
		this.pickupOutOfHours = pickupOutOfHours;
		this.returnOutOfHours = returnOutOfHours;
	}

	public static final class Creator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkParameterIsNotNull(in, "in");
			// Java evaluates arguments left to right, so the first Availability read becomes
			// pickup, matching the order in writeToParcel.
			return new SoStationOutOfHours((Availability)Availability.CREATOR.createFromParcel(in), (Availability)Availability.CREATOR.createFromParcel(in));
		}

		@Override
		public final Object[] newArray(int size) {
			return new SoStationOutOfHours[size];
		}
	}

	public static final class Availability implements Parcelable {
		@SerializedName("type")
		private final AvailabilityValue value;
		private final String information;

		public final String getInformation() {
			return this.information;
		}

		public final AvailabilityValue getValue() {
			return this.value;
		}

		/**
		 * Only ALLOWED gives true; ON_REQUEST and NOT_ALLOWED both give false.
		 */
		public final boolean isAllowed() {
			return this.value == SoStationOutOfHours.AvailabilityValue.ALLOWED;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			// The value is stored by its constant name, because the Creator rebuilds it with
			// Enum.valueOf, which needs the exact name; information follows as a second string.
			parcel.writeString(this.value.name());
			parcel.writeString(this.information);
		}

		public static final class Creator implements Parcelable.Creator {
			@Override
			public final Object createFromParcel(Parcel in) {
				Intrinsics.checkParameterIsNotNull(in, "in");
				// Reads the value and then information, in the order writeToParcel wrote them.
				return new SoStationOutOfHours.Availability(Enum.valueOf(AvailabilityValue.class, in.readString()), in.readString());
			}

			@Override
			public final Object[] newArray(int size) {
				return new SoStationOutOfHours.Availability[size];
			}
		}

		public static final Parcelable.Creator CREATOR = new Creator();

		public Availability(AvailabilityValue value, String information) {
			Intrinsics.checkParameterIsNotNull(value, "value");
			Intrinsics.checkParameterIsNotNull(information, "information");
			this.value = value;
			this.information = information;
		}

		// Default-arguments constructor: bit 2 of the mask means "information" was omitted.
		public Availability(AvailabilityValue value, String information, int mask, DefaultArgsMarker marker) {
			// Example: mask 2 replaces any passed information with an empty string, while mask 0
			// keeps the passed information.
			this(value, (mask & 2) != 0 ? "" : information);
		}
	}

	/**
	 * Gson maps "allowed", "not_allowed" and "on_request" to these constants.
	 */
	public enum AvailabilityValue {
		@SerializedName("allowed") ALLOWED,
		@SerializedName("not_allowed") NOT_ALLOWED,
		@SerializedName("on_request") ON_REQUEST;
	}
}
