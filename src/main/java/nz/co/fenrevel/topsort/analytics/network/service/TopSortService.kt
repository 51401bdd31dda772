/*
 * Builds the Retrofit client for the TopSort v2 API, sending every request through an OkHttp
 * client whose interceptor adds JSON headers and a Bearer token taken from the environment.
 * Retrofit is built once in init, and retrofit() hands out a Lazy that creates the
 * TopSortAnalyticsApi implementation only on first access.
 */
package nz.co.fenrevel.topsort.analytics.network.service

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.serialization.json.Json
import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment
import nz.co.fenrevel.topsort.analytics.network.api.TopSortAnalyticsApi
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Service class that builds Retrofit dependencies
 */
@Instrumented
internal class TopSortService(
    apiEnvironment: TopSortApiEnvironment
) {

    /**
     * Response fields the models don't declare are skipped instead of failing deserialization.
     */
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
    }

    private var retrofit: Retrofit

    init {
        val contentType = "application/json".toMediaType()
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(BearerTokenInterceptor(apiEnvironment.token))
            .build()

        // Retrofit rejects a base URL that doesn't end in "/", and endpoint paths resolve relative
        // to it.
        retrofit = Retrofit.Builder()
            .baseUrl("https://api.topsort.com/v2/")
            .client(httpClient)
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .build()
    }

    /**
     * Retrofit instance to create service call interface for
     * specific endpoints
     * @see TopSortAnalyticsApi
     */
    internal fun retrofit(): Lazy<TopSortAnalyticsApi> = lazy {
        // Each call to retrofit() returns a new Lazy, so create runs once per returned Lazy, on
        // its first value access.
        retrofit.create(TopSortAnalyticsApi::class.java)
    }

    /**
     * Interceptor to add Bearer token credentials to request header
     * @see Interceptor
     */
    @Instrumented
    inner class BearerTokenInterceptor(
        private val token: String
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // newBuilder keeps the original request, and addHeader appends rather than replaces,
            // so any existing headers stay.
            return with(chain.request().newBuilder()) {
                addHeader("Accept", "application/json")
                addHeader("content-type", "application/json")
                addHeader("Authorization", "Bearer $token")
                // The request is built through the New Relic helper before being passed down the
                // chain.
                chain.proceed(OkHttp3Instrumentation.build(this))
            }
        }
    }
}
