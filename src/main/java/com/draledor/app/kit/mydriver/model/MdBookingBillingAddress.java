/*
 * Abstract read-only view of a booking's billing address: id, invoice reference, company,
 * salutation, name and postal fields, all supplied by subclasses. The id is a boxed Long, which
 * the type allows to be null.
 */
package com.draledor.app.kit.mydriver.model;

/**
 * Represents data about booking billing address
 */

public abstract class MdBookingBillingAddress {

	public abstract Long getAddressId();

	public abstract String getInvoiceReference();

	public abstract String getCompanyName();

	public abstract String getSalutation();

	public abstract String getFirstName();

	public abstract String getLastName();

	public abstract String getAddress1();

	public abstract String getAddress2();

	public abstract String getZip();

	public abstract String getCity();

	public abstract String getCountry();

	public abstract String getCountryCode();

	public abstract String getStateCode();
}
