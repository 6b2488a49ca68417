/*
 * ApiErrorHandler turns a failed request's Throwable into side effects and user feedback.
 * onFailure first reacts to three error types: a failed token refresh, a refresh that had already
 * failed, and an Approov authorization failure. It then posts a tracking event for every error and
 * passes the error to handleError. handleError dispatches by type to open show/on methods that
 * subclasses may override. Messages come from the application context's string resources or from
 * the error itself.
 */
package com.draledor.one.base.utils

import android.content.Context
import com.google.gson.stream.MalformedJsonException
import com.draledor.app.kit.one.caching.NoCacheHitException
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedAlreadyError
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedError
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError
import com.draledor.app.kit.one.manager.sac.model.error.SoPaymentThreeDSError
import com.draledor.app.kit.one.manager.sac.model.error.SoUnreachableHostError
import com.draledor.app.kit.one.security.SoApproovAuthorizationFailedException
import com.draledor.common.restservice.RequestCallback
import com.draledor.common.restservice.error.SxClientSideException
import com.draledor.common.restservice.error.SxNetworkException
import com.draledor.common.restservice.error.SxServerResponseException
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage
import com.draledor.one.base.plugincontroller.AccessTokenRefreshFailedEvent
import com.draledor.one.base.plugincontroller.TrackErrorEvent
import com.draledor.one.feature.mydriver.kit.model.error.MdServerErrorImplementation
import java.net.ConnectException
import org.threeten.bp.format.DateTimeParseException
import unnamed.DebugUtils
import unnamed.EventBus2
import unnamed.R

/**
 * An abstract class that defines a [RequestCallback] implementation, with proper error handling.
 */

abstract class ApiErrorHandler<T>(private val applicationContext: Context) : RequestCallback<T> {

    /**
     * The order is fixed: type-specific reactions run first, then tracking, then handleError, so
     * every failure is tracked whatever its type.
     */
    override fun onFailure(error: Throwable) {
        when (error) {
            is SoAccessTokenRefreshFailedError -> {
                onAccessTokenRefreshFailed(error)
            }
            is SoAccessTokenRefreshFailedAlreadyError -> {
                onAccessTokenRefreshAlreadyFailed(error)
            }
            is SoApproovAuthorizationFailedException -> {
                showApproovAuthError(error)
            }
        }

        trackError(error)
        handleError(error)
    }

    /**
     * Cancellations go to the RequestCallback default with this handler, not straight to
     * onFailure.
     */
    override fun onCanceled(error: Throwable) = RequestCallback.RequestCallbackDefaults.handleFailure(this, error)

    /**
     * Empty by default, so a 3DS error shows nothing unless a subclass overrides this.
     */
    open fun onPaymentThreeDSError(error: SoPaymentThreeDSError) {
    }

    /**
     * An override that does not call super stops the AccessTokenRefreshFailedEvent from being
     * broadcast.
     */
    open fun onAccessTokenRefreshFailed(error: SoAccessTokenRefreshFailedError) {
        // Broadcast the failure on the event bus
        EventBus2.getBus().post(AccessTokenRefreshFailedEvent())
    }

    open fun onAccessTokenRefreshAlreadyFailed(error: SoAccessTokenRefreshFailedAlreadyError) {
        // Do nothing by default
    }

    private fun trackError(error: Throwable) {
        // Only the direct cause is checked. A server response wrapped deeper gets no URL.
        if (error.cause is SxServerResponseException) {
            // The description has the request URL on its first line and error.toString() on the
            // second.
            val raw = (error.cause as SxServerResponseException).response.raw()
            // Prepend fully qualified URL
            val description = "${raw.request().url()}\n${error.toString()}"

            EventBus2.post(TrackErrorEvent(error, description))
        } else {
            EventBus2.post(TrackErrorEvent(error))
        }
    }

    open fun ignoreError() {
        // Ignore this error: Do Nothing.
    }

    open fun showClientSideError(error: SxClientSideException) {

        // A null or empty message falls back to the general string. Otherwise an
        // MdServerErrorImplementation's server message is used, or error.message when that is
        // null.
        val message = if (error.message.isNullOrEmpty()) {
            applicationContext.getString(R.string.common_error_general_message)
        } else {
            // The server's own text, without the request and error constant that the exception's message holds
            (error as? MdServerErrorImplementation)?.serverError?.errorMessage ?: error.message!!
        }

        // Every client-side error is shown under the id "unauthorized_error", whatever its status.
        FeedbackMessage("unauthorized_error", message = message).show()
    }

    open fun showBackendError(error: SoBackendError) {
        // A null message becomes an empty string. The title is passed through unchanged.
        FeedbackMessage("backend_error", title = error.title, message = error.message
            ?: "").show()
    }

    open fun showUnknownError(error: Throwable) {
        // Development builds show the raw error text. take(200) counts the 34-character prefix,
        // which leaves 166 characters for error.toString().
        if (DebugUtils.isDevelopmentBuild()) {
            FeedbackMessage("unknown_error",
                    title = applicationContext.getString(R.string.common_error_general_title),
                    message = "Development build : Unknown error ".plus(error).take(200)).show()
        } else {
            // Other builds never show the error's text, only the generic title and message.
            FeedbackMessage("unknown_error",
                    title = applicationContext.getString(R.string.common_error_general_title),
                    message = applicationContext.getString(R.string.common_error_general_message)).show()
        }
    }

    open fun showConnectionError(error: Throwable) {
        FeedbackMessage("connection_error", type = FeedbackMessage.Type.TOAST,
                message = applicationContext.getString(R.string.common_error_connection_problem)).show()
    }

    open fun showDeserializationError(error: Throwable) {
        // Outside development builds a deserialization error shows nothing at all.
        if (DebugUtils.isDevelopmentBuild()) {
            FeedbackMessage("deserialization_error",
                    title = applicationContext.getString(R.string.common_error_general_title),
                    message = "Development build : Deserialization error for ".plus(error).take(200)).show()
        }
    }

    open fun showNoCacheHitError(error: NoCacheHitException) {
        // This checks isDebugBuild, not isDevelopmentBuild as the other debug messages do.
        if (DebugUtils.isDebugBuild()) {
            FeedbackMessage(message = "No cache entry found for: ${error.cacheKey}", type = FeedbackMessage.Type.TOAST).show()
        }
    }

    open fun showApproovAuthError(error: SoApproovAuthorizationFailedException) {
        // Only "REQUEST_TOKEN_INVALID" gets its own string. Any other code uses the error's own
        // message, or the connection-problem string when that message is null.
        val errorMessage = when (error.errorCode) {
            "REQUEST_TOKEN_INVALID" -> {
                applicationContext.getString(R.string.approov_request_token_invalid_error)
            }
            else -> {
                error.errorMessage ?: applicationContext.getString(R.string.common_error_connection_problem)
            }
        }

        FeedbackMessage("approov_token_refresh_failed_error", type = FeedbackMessage.Type.TOAST,
                message = errorMessage).show()
    }

    /**
     * Handles the given [Throwable] error.
     */
    open fun handleError(error: Throwable) {
        // The first matching branch wins. An error that matches several types is handled by the
        // earliest one. The first three branches do nothing here because onFailure has already
        // reacted to those types.
        when (error) {

            is SoAccessTokenRefreshFailedError -> {
                // Already handled in onFailure
                ignoreError()
            }

            is SoAccessTokenRefreshFailedAlreadyError -> {
                // Already handled in onFailure
                ignoreError()
            }

            is SoApproovAuthorizationFailedException -> {
                // Already handled in onFailure
                ignoreError()
            }
            is SoPaymentThreeDSError -> {
                onPaymentThreeDSError(error)
            }

            is SxClientSideException -> {
                showClientSideError(error)
            }

            is SoBackendError -> {
                showBackendError(error)
            }

            is ConnectException, is SoUnreachableHostError, is SxNetworkException -> {
                showConnectionError(error)
            }

            is MalformedJsonException, is IllegalStateException, is DateTimeParseException -> {
                // Any IllegalStateException lands here, whatever threw it, so it is hidden outside
                // development builds.
                showDeserializationError(error)
            }

            is NoCacheHitException -> {
                showNoCacheHitError(error)
            }
            else -> {
                // Any type not listed above, including exceptions with no specific branch, gets
                // the generic unknown-error message.
                showUnknownError(error)
            }
        }
    }
}
