/*
 * Fetches the address template for a country by passing the country code, first name and last name
 * to getUserAddressTemplateByCountry.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate;

import java.util.Locale;

import retrofit2.Call;

class SoUserGetAddressTemplateByCountryRequest extends SoBaseRequest<SoApiEndpoint, SoUserAddressTemplate> {
	private final String countryCode;
	private final String firstName;
	private final String lastName;

	SoUserGetAddressTemplateByCountryRequest(String countryCode, String firstName, String lastName) {
		// Upper-cased with Locale.US so the result does not depend on the default locale; for
		// example "de" becomes "DE". A null code throws here, while null names pass through.
		this.countryCode = countryCode.toUpperCase(Locale.US);
		this.firstName = firstName;
		this.lastName = lastName;
	}

	@Override
	public Call<SoUserAddressTemplate> execute(SoApiEndpoint endpoint) {
		return endpoint.getUserAddressTemplateByCountry(this.countryCode, this.firstName, this.lastName);
	}
}
