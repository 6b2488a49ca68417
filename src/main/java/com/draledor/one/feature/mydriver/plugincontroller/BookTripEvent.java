/*
 * Immutable event describing a trip to book: origin and destination place ids, an optional start
 * time and a return-trip flag. The masked constructor substitutes defaults and delegates to the
 * plain one, which alone assigns fields. Equality, hashing and text cover all four fields; getters
 * expose three.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.threeten.bp.ZonedDateTime;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class BookTripEvent {

	private final String originPlaceId;
	private final String destinationPlaceId;
	private final ZonedDateTime dateTime;
	private final boolean returnTrip;

	public final ZonedDateTime getDateTime() {
		return dateTime;
	}

	public final String getDestinationPlaceId() {
		return destinationPlaceId;
	}

	public final String getOriginPlaceId() {
		return originPlaceId;
	}

	/**
	 * Bit 4 of mask replaces dateTime with null and bit 8 replaces isReturnTrip with false; other
	 * bits and the marker are ignored. Mask 12 applies both defaults, while mask 4 keeps the
	 * passed flag.
	 */
	public BookTripEvent(String originPlaceId, String destinationPlaceId, ZonedDateTime
			dateTime, boolean isReturnTrip, int mask, DefaultConstructorMarker marker) {
		this(originPlaceId, destinationPlaceId, (mask & 4) != 0 ? (ZonedDateTime) null : dateTime,
				(mask & 8) != 0 ? false : isReturnTrip);
	}

	/**
	 * No null checks here, so either place id and the date may be null.
	 */
	public BookTripEvent(String originPlaceId, String destinationPlaceId, /*defaultValue = "null"*/ ZonedDateTime dateTime, /*defaultValue = "false"*/ boolean isReturnTrip) {
		this.originPlaceId = originPlaceId;
		this.destinationPlaceId = destinationPlaceId;
		this.dateTime = dateTime;
		this.returnTrip = isReturnTrip;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BookTripEvent)) return false;
		BookTripEvent that = (BookTripEvent) o;
		if (!Intrinsics.areEqual((Object) this.originPlaceId, (Object) that.originPlaceId)) return false;
		if (!Intrinsics.areEqual((Object) this.destinationPlaceId, (Object) that.destinationPlaceId)) return false;
		if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) return false;
		return (this.returnTrip == that.returnTrip);
	}

	@Override
	public int hashCode() {
		String originPlaceId = this.originPlaceId;
		int result = (originPlaceId != null ? originPlaceId.hashCode() : 0);
		String destinationPlaceId = this.destinationPlaceId;
		result = 31 * result + (destinationPlaceId != null ? destinationPlaceId.hashCode() : 0);
		ZonedDateTime dateTime = this.dateTime;
		result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
		boolean returnTrip = this.returnTrip;
		// A true flag adds 1 after the last multiply, so otherwise equal trips differ in hash by
		// exactly 1.
		result = 31 * result + (returnTrip ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BookTripEvent(originPlaceId=" + this.originPlaceId + ", destinationPlaceId=" +
				this.destinationPlaceId + ", dateTime=" + this.dateTime + ", isReturnTrip=" + this.returnTrip +
				")";
	}
}
