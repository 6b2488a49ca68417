package unnamed

/** The billing addresses list of the profile details screen. */
interface BillingAddressesView {
    fun clearAddresses()
    fun addAddress(id: Long, title: String, details: String, isDisabled: Boolean)
    fun removeAddress(id: Long)
    fun showAddressesProgress()
    fun hideAddressesProgress()
}
