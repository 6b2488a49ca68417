/*
 * Lists the server environments, each with a base URL and a mutable credentials slot that is
 * shared through the single enum constant, and offers lookup by ordinal and the constant names as
 * strings.
 */
package com.draledor.app.kit.mydriver.model

import java.util.Arrays

/**
 * MyDriver can run in staging or production environment
 */
enum class MdAppEnvironment constructor(val serverUrl: String) {
    STAGING("https://mobile-api-stage.example"),
    PRODUCTION("https://mobile-api.example");

    companion object {
        fun getByOrdinal(ordinal: Int) : MdAppEnvironment{
            // An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException.
            return values()[ordinal]
        }
        fun names(): Array<String> {
            // Arrays.toString gives "[STAGING, PRODUCTION]"; the regex removes the first and last
            // characters, leaving "STAGING, PRODUCTION", which is then split on ", ".
            val stringValue = Arrays.toString(values()).replace("^.|.$".toRegex(), "")
            val substrings = stringValue.split(", ".toRegex()).dropLastWhile { it.isEmpty() }
            return substrings.toTypedArray()
        }
    }

    /**
     * API credentials
     */
    var apiCredentials: MdAPICredentials? = null
}
