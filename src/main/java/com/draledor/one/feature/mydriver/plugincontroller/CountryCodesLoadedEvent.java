/*
 * Immutable result event holding the loaded list of country codes; the list is stored by reference
 * and handed out as is, so changes to it show through the getter and alter equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdCountryCode;

import java.util.List;

import unnamed.Intrinsics;

public final class CountryCodesLoadedEvent {

	private final List<MdCountryCode> countryCodes;

	public CountryCodesLoadedEvent(List<MdCountryCode> countryCodes) {
		Intrinsics.checkParameterIsNotNull(countryCodes, "countryCodes");
		this.countryCodes = countryCodes;
	}

	public final List<MdCountryCode> getCountryCodes() {
		return countryCodes;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CountryCodesLoadedEvent)) return false;
		CountryCodesLoadedEvent that = (CountryCodesLoadedEvent) o;
		return Intrinsics.areEqual(this.countryCodes, that.countryCodes);
	}

	@Override
	public int hashCode() {
		List<MdCountryCode> countryCodes = this.countryCodes;
		// A List hash depends on element order and content, so the same codes in another order
		// hash differently.
		return countryCodes != null ? countryCodes.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "CountryCodesLoadedEvent(countryCodes=" + this.countryCodes + ")";
	}
}
