/*
 * An ArrayList of MdOffer that records its creation time and reports itself expired ten minutes
 * later, whatever its contents. The final Object-typed overrides of contains, indexOf, lastIndexOf
 * and remove pass only MdOffer arguments on to ArrayList, answering false or -1 for anything else.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.ArrayList;

import org.threeten.bp.LocalDateTime;

import unnamed.DefaultArgsMarker;

/**
 * ArrayList of {@link MdOffer} that expires a fixed time after its creation
 */
public final class MdOfferList extends ArrayList<MdOffer> {

	public static final Companion Companion = new Companion(null);
	private final LocalDateTime createTime;
	private final static long VALID_TIME_IN_MIN = 10L;

	public MdOfferList() {
		// The timestamp is read once from the system clock and never refreshed, so adding or
		// removing offers does not extend validity.
		LocalDateTime now = LocalDateTime.now();
		createTime = now;
	}

	public boolean contains(MdOffer offer) {
		return super.contains(offer);
	}

	public int getSize() {
		return super.size();
	}

	public int indexOf(MdOffer offer) {
		return super.indexOf(offer);
	}

	public final boolean isExpired() {
		// Strictly after: a list created at 12:00 is still valid at 12:10:00 and expired from any
		// later instant.
		return LocalDateTime.now().isAfter(createTime.plusMinutes(VALID_TIME_IN_MIN));
	}

	public int lastIndexOf(MdOffer offer) {
		return super.lastIndexOf(offer);
	}

	@Override
	public final MdOffer remove(int index) {
		return removeAt(index);
	}

	public MdOffer removeAt(int index) {
		return super.remove(index);
	}

	@Override
	public final int size() {
		return getSize();
	}

	@Override
	public final boolean contains(Object o) {
		if (o instanceof MdOffer) {
			return contains((MdOffer) o);
		}
		return false;
	}

	@Override
	public final int indexOf(Object o) {
		if (o instanceof MdOffer) {
			return indexOf((MdOffer) o);
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(Object o) {
		if (o instanceof MdOffer) {
			return lastIndexOf((MdOffer) o);
		}
		return -1;
	}

	public boolean remove(MdOffer offer) {
		return super.remove(offer);
	}

	@Override
	public final boolean remove(Object o) {
		if (o instanceof MdOffer) {
			return remove((MdOffer) o);
		}
		return false;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultArgsMarker marker) {
			this();
		}
	}
}
