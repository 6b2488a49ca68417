package com.draledor.app.kit.mydriver.model;

import unnamed.DefaultArgsMarker;

/**
 * Helper class to describe response states
 */
public enum MdAppRatingResponse {
	UNKNOWN(0),
	RATE(1),
	LATER(2),
	DECLINE(3);

	/**
	 * Shared lookup holder. Its marker constructor ignores its argument.
	 */
	public static final Companion Companion = new Companion(null);
	private final int value;

	MdAppRatingResponse(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	public static final class Companion {

		private Companion() {
		}

		/**
		 * Returns resolved rating response by given value
		 *
		 * @param value to check
		 */
		public final MdAppRatingResponse getByValue(int value) {
			// Linear scan over the four constants; the first constant whose value matches is
			// returned.
			for (MdAppRatingResponse response : MdAppRatingResponse.values()) {
				if (value == response.getValue()) {
					return response;
				}
			}
			// Unknown codes fall back to UNKNOWN, never null. For example, 2 gives LATER and 7
			// gives UNKNOWN.
			return MdAppRatingResponse.UNKNOWN;
		}

		public Companion(DefaultArgsMarker marker) {
			this();
		}
	}
}
