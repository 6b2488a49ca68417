/*
 * Immutable, Serializable outcome event reporting that a given bonus card code failed validation;
 * the code is the event's only state and the sole input to equals, hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class BonusProgramInvalidEvent implements Serializable {

	private final String bonusCardCode;

	public BonusProgramInvalidEvent(String bonusCardCode) {
		Intrinsics.checkParameterIsNotNull(bonusCardCode, "bonusCardCode");
		this.bonusCardCode = bonusCardCode;
	}

	public final String getBonusCardCode() {
		return bonusCardCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BonusProgramInvalidEvent)) return false;
		BonusProgramInvalidEvent that = (BonusProgramInvalidEvent) o;
		return Intrinsics.areEqual((Object) this.bonusCardCode, (Object) that.bonusCardCode);
	}

	@Override
	public int hashCode() {
		String bonusCardCode = this.bonusCardCode;
		// Content-based String hash: events built from separately created but identical code
		// strings still hash alike.
		return bonusCardCode != null ? bonusCardCode.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BonusProgramInvalidEvent(bonusCardCode=" + this.bonusCardCode + ")";
	}
}
