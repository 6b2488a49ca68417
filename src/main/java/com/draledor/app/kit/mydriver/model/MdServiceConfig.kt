/*
 * Carries the settings the shared REST service layer reads. Environment, language and authToken
 * are var, so changes made later still reach that layer.
 */
package com.draledor.app.kit.mydriver.model

import android.content.Context
import com.draledor.common.restservice.ServiceSettings

internal data class MdServiceConfig(
    private val applicationContext: Context? = null,
    var environment: MdAppEnvironment = MdAppEnvironment.STAGING,
    var language: String = "en",
    val country: String? = null,
    val versionName: String? = null,
    val currency: String? = null,
    var authToken: String? = null,
    val isDebuggable: Boolean = false
) : ServiceSettings {
    override fun getApplicationContext(): Context? = applicationContext

    /**
     * When the mydriver.api.baseUrl system property is set, it overrides the environment's server
     * URL.
     */
    override fun getBaseUrl(): String = System.getProperty("mydriver.api.baseUrl") ?: environment.serverUrl
}
