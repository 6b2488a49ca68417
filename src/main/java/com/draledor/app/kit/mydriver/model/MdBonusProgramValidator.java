package com.draledor.app.kit.mydriver.model;

/**
 * Represents result of bonus program number validation
 *
 * @param isValid whether or not the number is valid
 */
public final class MdBonusProgramValidator {

	/**
	 * Only the outcome is kept, not the number that was checked.
	 */
	private final boolean isValid;

	public MdBonusProgramValidator(boolean isValid) {
		this.isValid = isValid;
	}

	public final boolean isValid() {
		return isValid;
	}
}
