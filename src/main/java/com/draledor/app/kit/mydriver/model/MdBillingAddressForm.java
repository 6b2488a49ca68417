// The billing address form's input: a new address (no addressId) or changes to an existing one.
package com.draledor.app.kit.mydriver.model;

import unnamed.DefaultConstructorMarker;

public final class MdBillingAddressForm {

    private final Long addressId;
    private final long groupId;
    private String group;
    private final String companyName;
    private final String salutation;
    private final String firstName;
    private final String lastName;
    private final String address1;
    private final String zip;
    private final String city;
    private final String state;
    private String country;
    private String countryCode;

    public MdBillingAddressForm(Long addressId, long groupId, String group, String companyName, String salutation,
                                String firstName, String lastName, String address1, String zip, String city,
                                String state, String country, String countryCode) {
        this.addressId = addressId;
        this.groupId = groupId;
        this.group = group;
        this.companyName = companyName;
        this.salutation = salutation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.zip = zip;
        this.city = city;
        this.state = state;
        this.country = country;
        this.countryCode = countryCode;
    }

    // Applies the default value (null) for each parameter whose bit is set in mask.
    public MdBillingAddressForm(Long addressId, long groupId, String group, String companyName, String salutation,
                                String firstName, String lastName, String address1, String zip, String city,
                                String state, String country, String countryCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : addressId, groupId, (mask & 4) != 0 ? null : group, companyName, salutation,
                firstName, lastName, address1, zip, city, state,
                (mask & 0x800) != 0 ? null : country, (mask & 0x1000) != 0 ? null : countryCode);
    }

    public Long getAddressId() {
        return addressId;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
