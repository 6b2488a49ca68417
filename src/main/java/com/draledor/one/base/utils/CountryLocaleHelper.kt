package com.draledor.one.base.utils

import android.content.Context
import android.location.Geocoder
import android.telephony.TelephonyManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.draledor.one.feature.debugviews.DebugGpsCountryCodeUpdatedEvent
import com.draledor.one.feature.debugviews.DebugNetworkCountryCodeUpdatedEvent
import com.draledor.one.feature.debugviews.DebugSimCountryCodeUpdatedEvent
import java.util.ArrayList
import java.util.Locale
import unnamed.DebugUtils
import unnamed.EventBus2
import unnamed.LocaleResolver
import unnamed.R

object CountryLocaleHelper {

    private val isoCountries =  ArrayList<String>();
    init {
        isoCountries.addAll(Locale.getISOCountries())
    }

    /**
     * Returns the locale matching with the given country code.
     * If more than one locale are associated to this code, then returns the default
     * locale if that matches, otherwise, returns the first locale in the phone code resources
     */
    fun getLocaleForPhoneCode(context: Context, countryCode: String): Locale? {
        context.resources.openRawResource(R.raw.phone_codes).use { inputStream ->
            val jsonString = inputStream.bufferedReader(charset = Charsets.UTF_8).readText()

            val phoneCodesJson = JsonParser().parse(jsonString)

            val phoneCodesJsonObject = phoneCodesJson.asJsonObject
            val code = countryCode.replace("+", "").toInt()

            val countries = phoneCodesJsonObject.entrySet().filter {
                it.value.asInt == code
            }.map { it.key }

            return if (countries.isEmpty()) {
                null
            } else {
                val defaultCountryCode = Locale.getDefault().country.toUpperCase(Locale.US)
                val firstMatchingCountry = countries.firstOrNull { it == defaultCountryCode }

                if (firstMatchingCountry != null) {
                    Locale("", firstMatchingCountry)
                } else {
                    Locale("", countries[0])
                }
            }
        }
    }

    /**
     * Returns the phone code prefix
     */
    fun getPhonePrefix(context: Context, countryCode: String): String {
        // Load the mapping
        context.resources.openRawResource(R.raw.phone_codes).use { inputStream ->
            val jsonString = inputStream.bufferedReader(charset = Charsets.UTF_8).readText()

            val phoneCodesJson = JsonParser().parse(jsonString)

            val phoneCodesJsonObject = phoneCodesJson.asJsonObject

            val phoneCode = phoneCodesJsonObject.get(countryCode)

            return "+$phoneCode"
        }
    }

    fun getCountryBounds(context: Context, country: String): LatLngBounds? {
        context.resources.openRawResource(R.raw.country_bounding_boxes)?.use { inputStream ->
            val jsonString = inputStream.bufferedReader(charset = Charsets.UTF_8).readText()

            val jsonMap = JsonParser().parse(jsonString)

            val jsonObject = jsonMap.asJsonObject

            // Find the bounds for the given country
            val bounds = jsonObject.entrySet().firstOrNull { it.key == country }?.value?.asJsonArray?.get(1)

            if (bounds is JsonArray) {
                return LatLngBounds.builder().include(LatLng(bounds[1].asDouble, bounds[0].asDouble))
                        .include(LatLng(bounds[3].asDouble, bounds[2].asDouble))
                        .build()
            }
        }

        return null
    }

    /**
     * Returns the locale defined by resource strings
     */
    fun getLocaleFromResources(context: Context): Locale {
        val localeDef = context.getString(R.string.locale)

        val tokens = localeDef.split("-")

        return if (tokens.size == 1) {
            // The string only contains a language => take the country from the device locale
            val country = LocaleResolver.INSTANCE.getLocale(context).country
            Locale(tokens[0], country)
        } else {
            // The string contains a value like: en-GR
            Locale(tokens[0], tokens[1])
        }
    }

    /**
     * Returns ISO country code defined by SIM card information
     */
    fun getSimCountryCode(context: Context): String? {
        if (DebugUtils.isDevelopmentBuild()) {
            val debugSimCountryCodeUpdatedEvent = EventBus2.getStickyEvent(DebugSimCountryCodeUpdatedEvent::class.java)
            debugSimCountryCodeUpdatedEvent?.locale?.country?.let { return it }
        }

        try {
            val simCountryIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso

            if (simCountryIso != null) {
                // Found a country
                val lowerIso = simCountryIso.toLowerCase(Locale.US)
                val upperIso = simCountryIso.toUpperCase(Locale.US)
                // Ensure that we have found a valid ISO country code
                if ((isoCountries.contains(lowerIso) || isoCountries.contains(upperIso))) {
                    return upperIso
                }
            }
        } catch (e: Exception) {
            // Ignore and return null
        }

        return null
    }

    /**
     * Returns the calling prefix for the device locale
     */
    fun getPhonePrefixForDevice(context: Context): String {
        return getPhonePrefix(context, getDeviceCountryCode(context).toUpperCase(Locale.US))
    }

    /**
     * Returns ISO country code defined by network information
     */
    fun getNetworkCountryCode(context: Context): String? {
        if (DebugUtils.isDevelopmentBuild()) {
            val debugNetworkCountryCodeUpdatedEvent = EventBus2.getStickyEvent(DebugNetworkCountryCodeUpdatedEvent::class.java)
            debugNetworkCountryCodeUpdatedEvent?.locale?.country?.let { return it }
        }

        try {
            val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)

            if (telephonyManager != null) {
                if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val countryIso = telephonyManager.networkCountryIso

                    if (countryIso != null && countryIso.length == 2) {
                        return countryIso.toUpperCase(Locale.US)
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore and return null
        }
        return null
    }

    /**
     * Returns the real device country code.
     * It will do a best effort to return the country code, favoring:
     * 1. Sim card country code
     * 2. Network country code
     * 3. Locale country code
     */
    fun getDeviceCountryCode(context: Context): String {
        return getSimCountryCode(context) ?: getNetworkCountryCode(context)
        ?: LocaleResolver.INSTANCE.getLocale(context).country.toUpperCase(Locale.US)
    }

    /**
     * Returns the iso country codes from the resources
     */
    fun getCountryCodes(context: Context): List<String> {
        return context.resources.getStringArray(R.array.country_codes).toList()
    }

    /**
     * Returns the ISO country code defined by GPS position
     */
    fun getCountryCodeFromLatLng(context: Context, latLng: LatLng): String? {
        if (DebugUtils.isDevelopmentBuild()) {
            val debugGpsCountryCodeUpdatedEvent = EventBus2.getStickyEvent(DebugGpsCountryCodeUpdatedEvent::class.java)
            debugGpsCountryCodeUpdatedEvent?.locale?.country?.let { return it }
        }

        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            val address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).firstOrNull()
            return address?.countryCode?.toUpperCase(Locale.US)
        } catch (e: Exception) {
        }

        return null
    }
}
