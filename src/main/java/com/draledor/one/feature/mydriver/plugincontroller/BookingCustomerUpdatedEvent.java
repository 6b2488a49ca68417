/*
 * Event carrying an updated booking customer, which may be null since nothing checks it; equality
 * stays identity-based.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;

public final class BookingCustomerUpdatedEvent {

	private final MdBookingCustomer customer;

	public final MdBookingCustomer getCustomer() {
		return customer;
	}

	public BookingCustomerUpdatedEvent(MdBookingCustomer customer) {
		this.customer = customer;
	}
}
