/*
 * Country picker field that shows dialing prefixes: it preselects the locale matching the device's
 * phone prefix, and both countryCode and the displayed text map the selected locale's upper-cased
 * country through CountryLocaleHelper.getPhonePrefix.
 */
package com.draledor.one.base.plugin.view.textinput

import android.content.Context
import android.util.AttributeSet
import com.draledor.one.base.utils.CountryLocaleHelper
import java.util.Locale

class SoSelectableInputPhoneCountryCodePickerEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    SoSelectableInputCountryPickerEditText(context, attrs, defStyleAttr) {

    init {
        super.setSelectedObject(CountryLocaleHelper.getLocaleForPhoneCode(context,
                CountryLocaleHelper.getPhonePrefixForDevice(context)))
    }

    val countryCode: String
        get() {
            // With no selection this passes an empty code to getPhonePrefix.
            val code = selectedObject?.country?.toUpperCase(Locale.US) ?: ""
            return CountryLocaleHelper.getPhonePrefix(context, code)
        }

    override fun formatSelectedObject(selectedObject: Locale): String {
        val code = selectedObject.country.toUpperCase(Locale.US)
        // A locale without a country displays as empty text.
        return if (code.isEmpty()) "" else
            CountryLocaleHelper.getPhonePrefix(context, code)
    }
}
