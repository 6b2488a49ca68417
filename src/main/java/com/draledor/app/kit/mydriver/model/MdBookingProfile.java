/*
 * Abstract view of one customer profile, corporate or not, with its ids, name, selected payment
 * method, invoice email, selected billing address and employee id, all supplied by subclasses.
 */
package com.draledor.app.kit.mydriver.model;

/**
 * Represents booking customer profile data
 */

public abstract class MdBookingProfile {

    public abstract boolean isCorporateProfile();

    public abstract String getSixtProfileId();

    public abstract String getId();

    public abstract String getName();

    public abstract String getSixtCorporateCustomerId();

    public abstract MdPaymentMethod getSelectedPaymentMethod();

    public abstract String getInvoiceEmail();

    public abstract MdBookingBillingAddress getSelectedBillingAddress();

    public abstract String getMdEmployeeId();
}
