/*
 * Adapts a SoUserAddress, whose template is made of lines of typed inputs, to the
 * MdBookingBillingAddress getters. The init block flattens those lines and copies each input's
 * value into a private field chosen by the input's property. The getters then derive values from
 * these fields: first and last name come from the recipient string, and the first address line
 * comes from the street, the house number or the P.O. box. Several getters always return null.
 */
package com.draledor.app.kit.mydriver.model

import com.draledor.app.kit.one.manager.sac.model.SoUserAddress
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate

class SixtBookingBillingAddress(address: SoUserAddress) : MdBookingBillingAddress() {

    private var soStreetName: String? = null
    private var soStreetNumber: String? = null
    private var soPostalCode: String? = null
    private var soLocality: String? = null
    private var soCountryCode: String? = null
    private var soOrganization: String? = null
    private var soDepartment: String? = null
    private var soRecipient: String? = null
    private var soPoBox: String? = null

    init {
        // Each template line holds several inputs; inputs without a value are skipped
        for (input in (address.addressTemplate?.lines?.flatten() ?: emptyList<SoUserAddressTemplate.Input>())) {
            val value = input.value ?: continue
            // Properties not matched here are ignored. If an input repeats a property, its value
            // overwrites the earlier one.
            when (input.property) {
                SoUserAddressTemplate.PROPERTY_THOROUGHFARE -> {
                    soStreetName = value
                }
                SoUserAddressTemplate.PROPERTY_THOROUGHFARE_NUMBER -> {
                    soStreetNumber = value
                }
                SoUserAddressTemplate.PROPERTY_POSTAL_CODE -> {
                    soPostalCode = value
                }
                SoUserAddressTemplate.PROPERTY_LOCALITY -> {
                    soLocality = value
                }
                SoUserAddressTemplate.PROPERTY_COUNTRY_CODE -> {
                    soCountryCode = value
                }
                SoUserAddressTemplate.PROPERTY_ORGANIZATION -> {
                    soOrganization = value
                }
                SoUserAddressTemplate.PROPERTY_DEPARTMENT -> {
                    soDepartment = value
                }
                SoUserAddressTemplate.PROPERTY_RECIPIENT -> {
                    soRecipient = value
                }
                SoUserAddressTemplate.PROPERTY_POST_BOX -> {
                    soPoBox = value
                }
            }
        }
    }

    /**
     * Splits the recipient on single spaces and rejoins every word except the last with one space
     * between them. For example, "A B C" gives "A B". A one-word recipient gives null, because
     * that word is taken as the last name.
     */
    override fun getFirstName(): String? =
        soRecipient?.split(" ")?.run {
            if (this.count() >= 2) {
                StringBuilder().apply {
                    this@run.indices.forEach {
                        // The last index is skipped because getLastName returns that word.
                        if(it < this@run.count() - 1) {
                            if (it > 0) append(" ")
                            append(this@run[it])
                        }
                    }
                }.toString()
            } else {
                null
            }
        }

    /**
     * Returns the final space-separated word of the recipient, so "A B C" gives "C". If the
     * recipient is null, the result is null.
     */
    override fun getLastName(): String? =
        soRecipient?.split(" ")?.run {
            if (this.count() >= 1) {
                this[this.count() - 1]
            } else {
                null
            }
        }

    override fun getSalutation(): String? = null

    /**
     * The P.O. box is used only when the street name is null or empty and a box value exists.
     * Otherwise the street name and number are joined with a space and empty parts are dropped:
     * "Main St" and "5" give "Main St 5". A null street name gives null even when a number is set.
     */
    override fun getAddress1(): String? =
        if (soStreetName.isNullOrEmpty() && (!soPoBox.isNullOrEmpty())) {
            "P.O. Box $soPoBox"
        } else {
            soStreetName?.run {
                listOf(
                    this,
                    soStreetNumber ?: ""
                ).filter { it.isNotEmpty() }.joinToString(separator = " ").trim()
            }
        }

    override fun getAddress2(): String? = null

    /**
     * City, zip, country code and company name are passed straight through from the template
     * fields.
     */
    override fun getCity(): String? = soLocality

    override fun getZip(): String? = soPostalCode

    override fun getCountry(): String? = null

    override fun getStateCode(): String? = null
    override fun getCountryCode(): String? = soCountryCode
    override fun getInvoiceReference(): String? = null
    override fun getCompanyName(): String? = soOrganization

    override fun getAddressId(): Long? = null
}
