/*
 * Adapts an MdBillingAddress to the MdBookingBillingAddress type by copying its values once in the
 * constructor. Each override then returns its copied field, so later changes on the source object
 * are not seen here. The salutation is converted from the enum to its one-letter code. The invoice
 * reference is not taken from the source address.
 */
package com.draledor.app.kit.mydriver.model;

import unnamed.Intrinsics;

public final class MyDriverBookingBillingAddress extends MdBookingBillingAddress {
    private final String address1;
    private final String address2;
    private final Long addressId;
    private final String city;
    private final String companyName;
    private final String country;
    private final String countryCode;
    private final String firstName;
    /**
     * The only field that is not final; nothing in this class assigns it, so it stays null.
     */
    private String invoiceReference;
    private final String lastName;
    private final String salutation;
    private final String stateCode;
    private final String zip;

    public MyDriverBookingBillingAddress(MdBillingAddress address) {
        Intrinsics.b(address, "address");
        // addressId is a boxed Long and may be copied as null.
        this.addressId = address.getAddressId();
        this.address1 = address.getAddress1();
        this.address2 = address.getAddress2();
        this.city = address.getCity();
        this.zip = address.getZip();
        this.stateCode = address.getStateCode();
        this.countryCode = address.getCountryCode();
        this.country = address.getCountry();
        // Stores the enum's one-letter code; a null salutation on the source would throw a
        // NullPointerException here.
        this.salutation = address.getSalutation().getSerializedName();
        this.firstName = address.getFirstName();
        this.lastName = address.getLastName();
        this.companyName = address.getCompanyName();
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getAddress1() {
        return this.address1;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getAddress2() {
        return this.address2;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public Long getAddressId() {
        return this.addressId;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getCity() {
        return this.city;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getCompanyName() {
        return this.companyName;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getCountry() {
        return this.country;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getCountryCode() {
        return this.countryCode;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getFirstName() {
        return this.firstName;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getInvoiceReference() {
        return this.invoiceReference;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getLastName() {
        return this.lastName;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getSalutation() {
        return this.salutation;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getStateCode() {
        return this.stateCode;
    }

    @Override // com.draledor.app.kit.mydriver.model.MdBookingBillingAddress
    public String getZip() {
        return this.zip;
    }
}
