/*
 * Event carrying the inputs for a booking-duration tip: an origin place id, a duration as an int
 * and a chosen start time. The fields are not final but have no setters, and nothing in the class
 * modifies them after construction.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;

public final class BookDurationTipEvent {

	private String originPlaceId;
	private int duration;
	private ZonedDateTime selectedStartDate;

	/**
	 * The no-argument constructor leaves origin and start date null and duration 0; equals,
	 * hashCode and toString all handle those nulls.
	 */
	public BookDurationTipEvent() {
	}

	public BookDurationTipEvent(String originPlaceId, int duration, ZonedDateTime selectedStartDate) {
		this.originPlaceId = originPlaceId;
		this.duration = duration;
		this.selectedStartDate = selectedStartDate;
	}

	public final int getDuration() {
		return duration;
	}

	public final String getOriginPlaceId() {
		return originPlaceId;
	}

	public final ZonedDateTime getSelectedStartDate() {
		return selectedStartDate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BookDurationTipEvent)) return false;
		BookDurationTipEvent that = (BookDurationTipEvent) o;
		if (!Intrinsics.areEqual((Object) this.originPlaceId, (Object) that.originPlaceId)) return false;
		if (!(this.duration == that.duration)) return false;
		return Intrinsics.areEqual(this.selectedStartDate, that.selectedStartDate);
	}

	@Override
	public int hashCode() {
		String originPlaceId = this.originPlaceId;
		int result = (originPlaceId != null ? originPlaceId.hashCode() : 0);
		// Example: null origin and duration 2 give 31 * 0 + 2 = 2, then a null start date gives 31
		// * 2 + 0 = 62.
		result = 31 * result + duration;
		ZonedDateTime selectedStartDate = this.selectedStartDate;
		result = 31 * result + (selectedStartDate != null ? selectedStartDate.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return ("BookDurationTipEvent(originPlaceId=" + this.originPlaceId + ", duration=" + this.duration +
				", selectedStartDate=" + this.selectedStartDate + ")");
	}
}
