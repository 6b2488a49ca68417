package com.draledor.app.kit.mydriver.model;

import org.threeten.bp.LocalDateTime;

/**
 * Flight information used by a trip
 */
public interface MdFlight {

	/**
	 * Trips take this through their flight argument, which may be null.
	 */
	LocalDateTime getFinalDateTime();
}
