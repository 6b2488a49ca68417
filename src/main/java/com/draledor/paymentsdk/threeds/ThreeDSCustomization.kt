package com.draledor.paymentsdk.threeds

/**
 * Every field is nullable and defaults to null, so ThreeDSCustomization() sets nothing. Callers
 * may pass only the elements they need. As a data class, copy(...) can change one element and keep
 * the rest.
 */
data class ThreeDSCustomization(
    val fontFamilyName: String? = null,
    val toolbarCustomization: ToolbarCustomization? = null,
    val primaryButtonCustomization: FormElementCustomization? = null,
    val secondaryButtonCustomization: FormElementCustomization? = null,
    val textBoxCustomization: FormElementCustomization? = null,
    val selectionItemCustomization: FormElementCustomization? = null,
    val expandableItemCustomization: FormElementCustomization? = null
) {

    /**
     * ToolbarCustomization defines the colors and text of the toolbar element that is displayed at the top of the ACS HTML page during the 3DS flow.
     *
     * @sample
     * ToolbarCustomization(
     *      toolbarTitle = "Please complete the transaction",
     *      backgroundColor = "#67a954",
     *      textColor = "#5f92e0"
     * )
     *
     * @param textColor The text color of the toolbar text.
     *                  The string must be hexadecimal color value RGB, example: "#FF0000".
     * @param backgroundColor The background color of the toolbar container.
     *                  The string must be hexadecimal color value RGB, example: "#FF0000".
     * @param statusBarColor The color of the status-bar.
     *                  The string must be hexadecimal color value RGB, example: "#FF0000".
     * @param cancelButtonColor The color of the cancel button icon.
     *                  The string must be hexadecimal color value RGB, example: "#FF0000".
     */
    data class ToolbarCustomization(
        val toolbarTitle: String? = null,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val statusBarColor: String? = null,
        val cancelButtonColor: String? = null
    )

    /**
     * This one type is used by five properties: the primary and secondary buttons, text box,
     * selection item and expandable item. Its fields are read-only, so one instance can be passed
     * for several of them.
     */
    data class FormElementCustomization(
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val borderColor: String? = null
    )
}
