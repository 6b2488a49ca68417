/*
 * Immutable, Serializable request event carrying the bonus card code to validate; equality and
 * hashing both rest on that code alone, so two requests for the same code compare alike.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class BonusProgramDoValidateEvent implements Serializable {

	private final String bonusCardCode;

	public BonusProgramDoValidateEvent(String bonusCardCode) {
		Intrinsics.checkParameterIsNotNull(bonusCardCode, "bonusCardCode");
		this.bonusCardCode = bonusCardCode;
	}

	public final String getBonusCardCode() {
		return bonusCardCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BonusProgramDoValidateEvent)) return false;
		BonusProgramDoValidateEvent that = (BonusProgramDoValidateEvent) o;
		return Intrinsics.areEqual((Object) this.bonusCardCode, (Object) that.bonusCardCode);
	}

	@Override
	public int hashCode() {
		String bonusCardCode = this.bonusCardCode;
		// Events with the same code characters get the same hash, since String.hashCode depends
		// only on content.
		return bonusCardCode != null ? bonusCardCode.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BonusProgramDoValidateEvent(bonusCardCode=" + this.bonusCardCode + ")";
	}
}
