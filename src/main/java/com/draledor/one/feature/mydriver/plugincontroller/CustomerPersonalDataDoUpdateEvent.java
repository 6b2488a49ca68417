/*
 * Immutable request event carrying personal data to update and a Source tag, with two possible
 * values, naming where the request came from. Both fields feed equality, hashing and text.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdPersonalData;

import unnamed.Intrinsics;

public final class CustomerPersonalDataDoUpdateEvent {

	private final MdPersonalData personalData;
	private final Source source;

	public final MdPersonalData getPersonalData() {
		return personalData;
	}

	public final Source getSource() {
		return source;
	}

	public CustomerPersonalDataDoUpdateEvent(MdPersonalData personalData, Source source) {
		Intrinsics.checkParameterIsNotNull(personalData, "personalData");
		this.personalData = personalData;
		// Source is not checked, so it may be null; hashCode maps a null source to 0.
		this.source = source;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CustomerPersonalDataDoUpdateEvent)) return false;
		CustomerPersonalDataDoUpdateEvent that = (CustomerPersonalDataDoUpdateEvent) o;
		if (!Intrinsics.areEqual(this.personalData, that.personalData)) return false;
		return Intrinsics.areEqual(this.source, that.source);
	}

	@Override
	public int hashCode() {
		MdPersonalData personalData = this.personalData;
		int result = (personalData != null ? personalData.hashCode() : 0);
		Source source = this.source;
		result = 31 * result + (source != null ? source.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CustomerPersonalDataDoUpdateEvent(personalData=" + this.personalData + ", source=" + this.source +
				")";
	}

	/**
	 * Enum constants hash by identity, so event hash codes can differ between runs of the program.
	 */
	public enum Source {

		CUSTOMER_ACCOUNT,
		BONUS_PROGRAMS
	}
}
