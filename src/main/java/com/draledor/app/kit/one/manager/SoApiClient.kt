/*
 * Builds a Retrofit service for SoApiEndpoint and the OkHttp stack under it. The init block sets
 * up Approov, has the base service build the endpoint, and fills a header map. Application
 * interceptors apply cache rules, Approov attestation and that map. Network interceptors add the
 * bearer token, a fresh correlation id and network cache rules. The access token is shared mutable
 * state: the token interceptor reads it on every send, and it is replaced by setAccessToken or by
 * the authenticator's refresh, which reports the new value to the registered listener.
 */
package com.draledor.app.kit.one.manager

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.draledor.app.kit.one.caching.CacheInterceptors
import com.draledor.app.kit.one.manager.rac.model.SoVehicleGroupInfo
import com.draledor.app.kit.one.manager.sac.model.Geometry
import com.draledor.app.kit.one.manager.sac.model.SoServiceConfig
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedAlreadyError
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedError
import com.draledor.app.kit.one.manager.sac.user.SoAccessTokenRefreshRequest
import com.draledor.app.kit.one.manager.serialization.JsonObjectDeserializer
import com.draledor.app.kit.one.manager.serialization.LatLngMarshaller
import com.draledor.app.kit.one.manager.serialization.SoCurrencyMarshaller
import com.draledor.app.kit.one.manager.serialization.SoGeoDataGeometryMarshaller
import com.draledor.app.kit.one.manager.serialization.SoLocalDateMarshaller
import com.draledor.app.kit.one.manager.serialization.SoLocalDateTimeMarshaller
import com.draledor.app.kit.one.manager.serialization.SoLocalTimeMarshaller
import com.draledor.app.kit.one.manager.serialization.SoOffsetDateTimeMarshaller
import com.draledor.app.kit.one.manager.serialization.SoVehicleGroupMarshaller
import com.draledor.app.kit.one.manager.serialization.SoZonedDateTimeMarshaller
import com.draledor.app.kit.one.security.ApproovAttestationInterceptor
import com.draledor.app.kit.one.security.ApproovManager
import com.draledor.app.kit.one.security.ApproovPinningVerifier
import com.draledor.common.restservice.RetrofitService
import com.draledor.common.restservice.error.ErrorHandler
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.tls.OkHostnameVerifier
import org.json.JSONObject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Currency
import java.util.UUID
import java.util.concurrent.TimeUnit

open class SoApiClient(val serviceConfig: SoServiceConfig) : RetrofitService<SoApiEndpoint>() {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_AUTHORIZATION_PREFIX = "Bearer "
        const val HEADER_CORRELATION_ID = "X-Correlation-Id"
        const val HEADER_LANGUAGE = "Accept-Language"
        const val HEADER_PLATFORM = "Sx-Platform"
        const val HEADER_CLIENT_ID = "X-Client-Id"
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_DEVICE_LOCALE = "Device-Locale"

        const val REQUEST_TIMEOUT_MS: Long = 30_000L


        @JvmOverloads
        fun createGson(prettyPrint: Boolean = false): Gson {
            // The date format applies only to java.util.Date. The threeten types, Currency and
            // Geometry go through hierarchy adapters, which also match subclasses. The other
            // adapters match only their exact class.
            GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:sssZ")

                    .registerTypeAdapter(LatLng::class.java, LatLngMarshaller())
                    .registerTypeHierarchyAdapter(LocalDateTime::class.java, SoLocalDateTimeMarshaller())
                    .registerTypeHierarchyAdapter(LocalDate::class.java, SoLocalDateMarshaller())
                    .registerTypeHierarchyAdapter(ZonedDateTime::class.java, SoZonedDateTimeMarshaller())
                    .registerTypeHierarchyAdapter(LocalTime::class.java, SoLocalTimeMarshaller())
                    .registerTypeHierarchyAdapter(OffsetDateTime::class.java, SoOffsetDateTimeMarshaller())
                    .registerTypeHierarchyAdapter(Currency::class.java, SoCurrencyMarshaller())
                    .registerTypeHierarchyAdapter(Geometry::class.java, SoGeoDataGeometryMarshaller())


                    .registerTypeAdapter(SoVehicleGroupInfo::class.java, SoVehicleGroupMarshaller())
                    .registerTypeAdapter(JSONObject::class.java, JsonObjectDeserializer())
                    .apply {
                        // Null serialization is switched on only together with pretty printing, so
                        // the Gson used by the converter factory leaves null fields out of request
                        // bodies.
                        if (prettyPrint) {
                            setPrettyPrinting()
                            serializeNulls()
                        }
                    }
                    .create().apply {

                        // Because apply is inline, this return exits createGson itself with the
                        // built Gson.
                        return this
                    }
        }
    }

    interface OnAccessTokenUpdatedListener {
        fun accessTokenUpdated(accessToken: String?)
    }

    /**
     * There is one listener slot, and setting a new listener replaces the old one.
     */
    private var onAccessTokenUpdatedListener: OnAccessTokenUpdatedListener? = null

    /**
     * Later entries with the same name overwrite earlier ones, so additionalHeaders can override
     * the fixed headers set before them.
     */
    private val headers = HashMap<String, String>()

    /**
     * A null value means requests are sent with no Authorization header.
     */
    private var accessToken: String? = serviceConfig.accessToken

    init {

        ApproovManager.getInstance().setUserIdFromToken(serviceConfig.accessToken)

        ApproovManager.getInstance().initialize(serviceConfig.applicationContext)

        initService(SoApiEndpoint::class.java, serviceConfig)

        setErrorHandlers(arrayListOf<ErrorHandler>(SoErrorHandler()))

        // These headers are added after initService. They still reach requests because the header
        // interceptor reads the map on each request, not when the client is built.
        addHeader(HEADER_LANGUAGE, serviceConfig.language)
        addHeader(HEADER_PLATFORM, serviceConfig.platform)
        addHeader(HEADER_USER_AGENT, serviceConfig.userAgent)
        addHeader(HEADER_DEVICE_LOCALE, serviceConfig.deviceLocale)
        addHeader(HEADER_CLIENT_ID, serviceConfig.clientId)

        serviceConfig.additionalHeaders.toList().forEach {
            addHeader(it.first, it.second)
        }
        // When getConfigParts returns non-null, its first element becomes a header name and its
        // second element that header's value.
        ApproovManager.getInstance().getConfigParts()?.let { it ->
            addHeader(it[0], it[1])
        }
    }

    private fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    override fun createConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create(createGson())
    }

    override fun createHttpClient(applicationContext: Context): OkHttpClient {
        // Application interceptors run in the order added: cache, attestation, then the header
        // interceptor added at the end. Network interceptors run per network attempt in this
        // order: token, correlation id, network cache, then the debug interceptors. The cache is
        // 10 * 1024 * 1024 bytes (10 MiB) under cacheDir.
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .hostnameVerifier(ApproovPinningVerifier(OkHostnameVerifier.INSTANCE))
                .authenticator(createAuthenticator())
                .cache(Cache(applicationContext.cacheDir, 10 * 1024 * 1024))
                .addNetworkInterceptor(createAccessTokenInterceptor())
                .addNetworkInterceptor(createCorrelationIdHeaderInterceptor())
                .addInterceptor(CacheInterceptors.createCacheInterceptor())
                .addInterceptor(ApproovAttestationInterceptor())
                .addNetworkInterceptor(CacheInterceptors.createNetworkCacheInterceptor())
                .pingInterval(5, TimeUnit.SECONDS)



        // A mock server setup needs both values. It replaces the TLS socket factory and swaps the
        // Approov pinning verifier for the plain hostname verifier.
        if (serviceConfig.mockServerSSLSocketFactory != null && serviceConfig.mockServerTrustManager != null) {
            okHttpClient.sslSocketFactory(serviceConfig.mockServerSSLSocketFactory, serviceConfig.mockServerTrustManager)
            okHttpClient.hostnameVerifier(OkHostnameVerifier.INSTANCE)
        }

        if (serviceConfig.isDebuggable) {
            // These are added as network interceptors after the token and correlation-id
            // interceptors, so they see the headers those interceptors add.
            okHttpClient.addNetworkInterceptor(StethoInterceptor())
            okHttpClient.addNetworkInterceptor(createHttpLoggingInterceptor())
        }
        okHttpClient.addInterceptor(createHeaderInterceptor())

        return okHttpClient.build()
    }

    // Refreshes the access token on authentication failures and retries the request with the current token
    private fun createAuthenticator(): Authenticator {
        return object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                // OkHttp calls this after an authentication challenge. Returning null stops the
                // retry and hands the failed response back to the caller.
                val path = response.request().url().encodedPath()
                val isRefreshRequest = path.contains("/v1/auth/refreshtoken")

                // A failing refresh call is not retried. Retrying it would trigger another refresh
                // from inside this authenticator.
                if (isRefreshRequest) {
                    return null
                }

                // Locking on the client makes concurrent challenges wait in turn, so only the
                // first one refreshes and the others see the token it stored.
                synchronized(this@SoApiClient) {
                    // A token cleared by an earlier failed refresh ends here with an error instead
                    // of another refresh attempt.
                    if (accessToken.isNullOrEmpty()) {
                        throw SoAccessTokenRefreshFailedAlreadyError(response.code(), response.request().url().toString())
                    }

                    // The network response's request is used because the token is added by a
                    // network interceptor, so the application-level request has no Authorization
                    // header. If nothing was sent, there is nothing to refresh.
                    val header = response.networkResponse()?.request()?.header(HEADER_AUTHORIZATION)
                            ?: return null

                    // Matching header means the token that failed is still current and must be
                    // refreshed. For example, if a request sent "Bearer A" while another thread
                    // already stored B, the strings differ and the else branch retries with B.
                    if ("$HEADER_AUTHORIZATION_PREFIX$accessToken" == header) {
                        val request = SoAccessTokenRefreshRequest(accessToken)
                        // The refresh runs synchronously on this OkHttp thread while the lock is
                        // held, so other challenged requests wait for it.
                        val refreshResponse = request
                                .execute(endpoint)
                                .execute()


                        // Clearing the token makes every later challenge fail fast at the
                        // empty-token check.
                        if (!refreshResponse.isSuccessful || refreshResponse.body() == null) {
                            accessToken = null
                            throw SoAccessTokenRefreshFailedError(refreshResponse.code(), response.request().url().toString())
                        }

                        accessToken = refreshResponse.body()!!.accessToken
                        // The listener is told while the lock is still held, before the retry is
                        // built.
                        onAccessTokenUpdatedListener?.accessTokenUpdated(accessToken)

                        // The token network interceptor sets the same header again when this retry
                        // is sent.
                        return response.request()
                                .newBuilder()
                                .header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_PREFIX + accessToken!!)
                                .build()

                    } else {
                        return response.request()
                                .newBuilder()
                                .header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_PREFIX + accessToken!!)
                                .build()
                    }


                }
            }
        }
    }


    /**
     * As a network interceptor it runs on every network attempt, so a retry made after
     * authentication gets a new UUID.
     */
    private fun createCorrelationIdHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->

            val requestBuilder = chain.request().newBuilder().apply {
                header(HEADER_CORRELATION_ID, UUID.randomUUID().toString())
            }

            val response = chain.proceed(requestBuilder.build())
            response
        }
    }

    private fun createHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->

            val requestBuilder = chain.request().newBuilder().apply {
                // header() replaces any value the caller already set under the same name, so
                // entries in the map take precedence over per-call headers.
                headers.keys.forEach { key ->
                    header(key, headers[key] ?: "")
                }
            }
            val response = chain.proceed(requestBuilder.build())
            response
        }
    }

    private fun createAccessTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder().apply {
                // The token is read on each send, so a refreshed or newly set token applies to the
                // next request. An empty string still produces a bare "Bearer " header.
                if (accessToken != null) {
                    header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_PREFIX + accessToken)
                }
            }
            chain.proceed(requestBuilder.build())

        }
    }

    private fun createHttpLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        }
    }


    /**
     * The new token applies from the next request and also updates the Approov user id. The update
     * listener is not called here; it is called only after a refresh.
     */
    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
        ApproovManager.getInstance().setUserIdFromToken(accessToken)
    }

    fun setOnAccessTokenUpdatedListener(onAccessTokenUpdatedListener: OnAccessTokenUpdatedListener) {
        this.onAccessTokenUpdatedListener = onAccessTokenUpdatedListener
    }
}
