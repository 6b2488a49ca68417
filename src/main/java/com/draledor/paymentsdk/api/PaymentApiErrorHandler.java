/*
 * Turns failed server responses into PaymentSdkError objects that carry user-facing text.
 * handleError is the entry point. For an SxServerResponseException it reads the HTTP error body as
 * JSON and passes the parsed error to getMappedBackendError, which picks localized title and
 * message strings by error code. It then stamps the HTTP status and returns the error in place of
 * the original cause. Every other case goes to the inherited SxDefaultErrorHandler handling: a
 * different cause type, a missing body, a body that parses to null, or a read or JSON failure. The
 * Context given to the constructor is the only source of the strings.
 */
package com.draledor.paymentsdk.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.draledor.paymentsdk.R;
import com.draledor.paymentsdk.api.model.ErrorCode;
import com.draledor.paymentsdk.api.model.PaymentSdkError;
import com.draledor.paymentsdk.restservice.error.SxDefaultErrorHandler;
import com.draledor.paymentsdk.restservice.error.SxServerResponseException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class PaymentApiErrorHandler extends SxDefaultErrorHandler {

    /**
     * Resolves the R.string resources for every mapped error; it is held for this handler's
     * lifetime, so the text follows whatever configuration this Context has when each error is
     * mapped.
     */
    private final Context context;
    /**
     * One Gson instance with default settings is reused for every error body, mapping JSON fields
     * onto PaymentSdkError.
     */
    private final Gson gson = new Gson();

    ////////////////////////////////////////////////////////////////////////////////////////

    public PaymentApiErrorHandler(final Context context) {
        this.context = context;
    }

    ////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Throwable handleError(final Throwable cause) {
        if (cause instanceof SxServerResponseException) {
            SxServerResponseException serverResponseException = (SxServerResponseException) cause;

            Response<?> response = serverResponseException.getResponse();

            // Retrofit fills errorBody() only for unsuccessful responses; when it is null there is
            // nothing to parse, so the default handling decides.
            ResponseBody errorBody = response.errorBody();

            if (errorBody == null) {
                return super.handleError(cause);
            }

            try {
                // string() reads the whole body into memory and closes it, so the body is consumed
                // here and a second read of it would fail.
                PaymentSdkError error = gson.fromJson(errorBody.string(), PaymentSdkError.class);

                // Gson can yield null for a body that holds no JSON value; that case skips the
                // mapping and falls through to the default handling below.
                if (error != null) {
                    error = getMappedBackendError(error);

                    // The status comes from the exception, not from the JSON. For example, a 409
                    // response whose body has code CONCURRENCY ends up with status 409 and the
                    // concurrency strings.
                    error.setHttpStatusCode(serverResponseException.getHttpStatusCode());

                    // The mapped PaymentSdkError is itself the Throwable handed back, replacing
                    // the server exception for the caller.
                    return error;
                }
            } catch (IOException | JsonSyntaxException e) {
                // unreadable error bodies fall back to the default handling
            }
        }

        // Reached for causes of any other type and for every parse path that did not return above.
        return super.handleError(cause);
    }

    ////////////////////////////////////////////////////////////////////////////////////////

    public final @NonNull PaymentSdkError getMappedBackendError(final @NonNull PaymentSdkError error) {
        // a missing error code is mapped like an unknown one
        final ErrorCode errorCode = error.getErrorCode() != null ? error.getErrorCode() : ErrorCode.DEFAULT;

        // Each listed code overwrites the title and message Gson read from the backend with a
        // localized pair for that code, mutating and returning the same instance. For example, an
        // error with code CARD_STOLEN leaves here titled by R.string.payment_card_stolen_title,
        // and its other fields stay as they were.
        switch (errorCode) {
            case INVALID_ARGUMENT: {
                error.setTitle(context.getString(R.string.payment_invalid_argument_title));

                error.setMessage(context.getString(R.string.payment_invalid_argument_message));

                break;
            }
            case CONCURRENCY: {
                error.setTitle(context.getString(R.string.payment_concurrency_title));

                error.setMessage(context.getString(R.string.payment_concurrency_message));

                break;
            }
            case ACCESS_DENIED: {
                error.setTitle(context.getString(R.string.payment_access_denied_title));

                error.setMessage(context.getString(R.string.payment_access_denied_message));

                break;
            }
            case TECHNICAL: {
                error.setTitle(context.getString(R.string.payment_technical_title));

                error.setMessage(context.getString(R.string.payment_technical_message));

                break;
            }
            case IDEMPOTENT: {
                error.setTitle(context.getString(R.string.payment_idempotent_title));

                error.setMessage(context.getString(R.string.payment_idempotent_message));

                break;
            }
            case ILLEGAL_STATE: {
                error.setTitle(context.getString(R.string.payment_illegal_state_title));

                error.setMessage(context.getString(R.string.payment_illegal_state_message));

                break;
            }
            case GATEWAY_ERROR: {
                error.setTitle(context.getString(R.string.payment_gateway_error_title));

                error.setMessage(context.getString(R.string.payment_gateway_error_message));

                break;
            }
            case CARD_EXPIRED: {
                error.setTitle(context.getString(R.string.payment_card_expired_title));

                error.setMessage(context.getString(R.string.payment_card_expired_message));

                break;
            }
            // The resources for this code use the payment_card_invalid_number prefix, not the
            // enum's word order, so keep the names paired when editing.
            case INVALID_CARD_NUMBER: {
                error.setTitle(context.getString(R.string.payment_card_invalid_number_title));

                error.setMessage(context.getString(R.string.payment_card_invalid_number_message));

                break;
            }
            case CARD_BLACKLISTED: {
                error.setTitle(context.getString(R.string.payment_card_blacklisted_title));

                error.setMessage(context.getString(R.string.payment_card_blacklisted_message));

                break;
            }
            case CARD_STOLEN: {
                error.setTitle(context.getString(R.string.payment_card_stolen_title));

                error.setMessage(context.getString(R.string.payment_card_stolen_message));

                break;
            }
            case DECLINED_BY_ISSUER: {
                error.setTitle(context.getString(R.string.payment_declined_by_issuer_title));

                error.setMessage(context.getString(R.string.payment_declined_by_issuer_message));

                break;
            }
            case CARD_REFUSED: {
                error.setTitle(context.getString(R.string.payment_card_refused_title));

                error.setMessage(context.getString(R.string.payment_card_refused_message));

                break;
            }
            case OPERATION_DENIED: {
                error.setTitle(context.getString(R.string.payment_operation_denied_title));

                error.setMessage(context.getString(R.string.payment_operation_denied_message));

                break;
            }
            case AUTHORIZATION_AMOUNT_EXCEEDED: {
                error.setTitle(context.getString(R.string.payment_authorization_amount_exceeded_title));

                error.setMessage(context.getString(R.string.payment_authorization_amount_exceeded_message));

                break;
            }
            case ONLINE_AUTHORIZATION_DECLINED: {
                error.setTitle(context.getString(R.string.payment_online_authorization_declined_title));

                error.setMessage(context.getString(R.string.payment_online_authorization_declined_message));

                break;
            }
            // CARD_INVALID is a separate code from INVALID_CARD_NUMBER and has its own string
            // pair.
            case CARD_INVALID: {
                error.setTitle(context.getString(R.string.payment_card_invalid_title));

                error.setMessage(context.getString(R.string.payment_card_invalid_message));

                break;
            }
            case LIMIT_EXCEEDED: {
                error.setTitle(context.getString(R.string.payment_limit_exceeded_title));

                error.setMessage(context.getString(R.string.payment_limit_exceeded_message));

                break;
            }
            case PAYMENT_FORMS: {
                // keeps the title and message sent by the backend
                break;
            }
            case INVALID_CUSTOMER_ADDRESS: {
                error.setTitle(context.getString(R.string.payment_invalid_customer_address_title));

                error.setMessage(context.getString(R.string.payment_invalid_customer_address_message));

                break;
            }
            case INVALID_CUSTOMER_IBAN: {
                error.setTitle(context.getString(R.string.payment_invalid_customer_iban_title));

                error.setMessage(context.getString(R.string.payment_invalid_customer_iban_message));

                break;
            }
            case INVALID_CUSTOMER_BIC: {
                error.setTitle(context.getString(R.string.payment_invalid_customer_bic_title));

                error.setMessage(context.getString(R.string.payment_invalid_customer_bic_message));

                break;
            }
            // The enum name ends in _PROHIBITED_REGEX, but it shows the general
            // payment_invalid_customer_email pair.
            case INVALID_CUSTOMER_EMAIL_PROHIBITED_REGEX: {
                error.setTitle(context.getString(R.string.payment_invalid_customer_email_title));

                error.setMessage(context.getString(R.string.payment_invalid_customer_email_message));

                break;
            }
            case DECLINED_OPEN_DEBTS: {
                error.setTitle(context.getString(R.string.payment_declined_open_debts_title));

                error.setMessage(context.getString(R.string.payment_declined_open_debts_message));

                break;
            }
            // Catches ErrorCode.DEFAULT, a null code already turned into DEFAULT above, and any
            // enum constant without its own case, so a constant added to ErrorCode lands here
            // unless it gets a case. The code is reset to DEFAULT, so callers see DEFAULT rather
            // than the unmapped value.
            default: {
                error.setErrorCode(ErrorCode.DEFAULT);

                error.setTitle(context.getString(R.string.payment_default_title));

                error.setMessage(context.getString(R.string.payment_default_message));
            }
        }

        // The same object that was passed in, now carrying the chosen text.
        return error;
    }
}
