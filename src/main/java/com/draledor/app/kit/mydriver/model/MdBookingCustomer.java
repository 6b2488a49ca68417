/*
 * Abstract view of a booking customer: ids, contact data, bonus program membership, whether an
 * employee id is required, the available profiles with one selected, and a fallback payment
 * method, all supplied by subclasses.
 */
package com.draledor.app.kit.mydriver.model;

import java.util.List;

/**
 * Represents data about booking customer.
 */

public abstract class MdBookingCustomer {

	public abstract Long getMdCustomerId();

	public abstract Integer getMdProfileId();

	public abstract MdBonusProgram getMilesProgram();

	public abstract String getMilesProgramMemberId();

	public abstract String getFirstName();

	public abstract String getLastName();

	public abstract String getEmail();

	public abstract String getPhoneNumber();

	public abstract boolean isEmployeeIdRequired();

	public abstract List<MdBookingProfile> getProfiles();

	public abstract MdBookingProfile getSelectedProfile();

	public abstract MdPaymentMethod getFallBackPaymentMethod();
}
