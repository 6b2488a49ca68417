/*
 * Models a backend error as an Exception whose message is also handed to the Exception
 * constructor, and Gson reads the JSON key "retriable" into isRetriable. The secondary constructor
 * takes a mask: if 32 is set, or requestUrl is null, requestUrl becomes empty, and all other
 * arguments pass through unchanged.
 */
package com.draledor.app.kit.one.manager.sac.model.error

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoRedirectResponse
import com.draledor.app.kit.one.manager.payment.model.Type
import com.draledor.common.restservice.error.ServerErrorMarker
import java.io.Serializable
import unnamed.DefaultConstructorMarker

/**
 * httpStatusCode, requestUrl and correlationId are var, so they can be assigned after the object
 * is built, and every parameter has a default.
 */
data class SoBackendError(
    val errorCode: String? = null,
    override val message: String? = null,
    val title: String? = null,
    @SerializedName("retriable") val isRetriable: Boolean? = null,
    // Getter renamed so it does not clash with the interface's getHttpStatusCode()
    @get:JvmName("_getHttpStatusCode") var httpStatusCode: Int = 0,
    var requestUrl: String = "",
    var correlationId: String? = null,
    val data: SoErrorData? = null
) : Exception(message), ServerErrorMarker {

    /**
     * A Serializable payload whose four fields are all nullable and have no defaults.
     */
    data class SoErrorData(
        val type: Type?,
        val redirect: SoRedirectResponse?,
        val transactionId: String?,
        val token: String?
    ) : Serializable

    override fun getHttpStatusCode(): Int = httpStatusCode

    /** For Java callers: bit 5 of [mask] leaves [requestUrl] at its default; the other defaults are null. */
    constructor(errorCode: String?, message: String?, title: String?, isRetriable: Boolean?, httpStatusCode: Int,
                requestUrl: String?, correlationId: String?, data: SoErrorData?, mask: Int, marker: DefaultConstructorMarker?) :
        this(errorCode, message, title, isRetriable, httpStatusCode,
            if ((mask and 32) != 0 || requestUrl == null) "" else requestUrl, correlationId, data)
}
