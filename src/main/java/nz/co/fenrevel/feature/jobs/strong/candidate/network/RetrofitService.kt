/*
 * Builds a Retrofit client for the ApiEnvironment URL that sends calls through the given
 * OkHttpClient and converts JSON bodies with a tolerant kotlinx serialization config.
 */
package nz.co.fenrevel.feature.jobs.strong.candidate.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    /**
     * Unknown keys are skipped, and invalid values for fields with defaults fall back to those
     * defaults instead of failing decoding.
     */
    private val jsonConfig =
        Json {
            explicitNulls = false
            isLenient = true
            coerceInputValues = true
            ignoreUnknownKeys = true
        }

    private val contentType = "application/json".toMediaType()
    /**
     * Declared after jsonConfig and contentType because property initializers run in order; a
     * malformed URL makes toHttpUrl throw.
     */
    var retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
}
