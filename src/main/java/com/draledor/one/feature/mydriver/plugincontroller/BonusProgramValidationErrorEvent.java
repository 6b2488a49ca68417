/*
 * Immutable, Serializable event reporting that validating a bonus card code ended with an error
 * rather than a verdict; it keeps the Throwable and the code, and exposes only the code through a
 * getter.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class BonusProgramValidationErrorEvent implements Serializable {

	private final Throwable error;
	private final String bonusCardCode;

	public BonusProgramValidationErrorEvent(Throwable error, String bonusCardCode) {
		Intrinsics.checkParameterIsNotNull(error, "error");
		// Both references pass the parameter check before either field is set.
		Intrinsics.checkParameterIsNotNull(bonusCardCode, "bonusCardCode");
		this.error = error;
		this.bonusCardCode = bonusCardCode;
	}

	public final String getBonusCardCode() {
		return bonusCardCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BonusProgramValidationErrorEvent)) return false;
		BonusProgramValidationErrorEvent that = (BonusProgramValidationErrorEvent) o;
		if (!Intrinsics.areEqual(this.error, that.error)) return false;
		return Intrinsics.areEqual((Object) this.bonusCardCode, (Object) that.bonusCardCode);
	}

	@Override
	public int hashCode() {
		Throwable error = this.error;
		// Error hash first, then the code: an error hashing to 3 and a code hashing to 5 give 31 *
		// 3 + 5 = 98.
		int result = (error != null ? error.hashCode() : 0);
		String bonusCardCode = this.bonusCardCode;
		result = 31 * result + (bonusCardCode != null ? bonusCardCode.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BonusProgramValidationErrorEvent(error=" + this.error + ", bonusCardCode=" + this.bonusCardCode +
				")";
	}
}
