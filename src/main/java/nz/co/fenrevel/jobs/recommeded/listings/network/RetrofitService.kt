/*
 * Wraps one Retrofit instance whose base URL comes from the given ApiEnvironment and whose bodies
 * are converted as JSON through a kotlinx.serialization configuration. Callers read the public
 * retrofit property to create API interfaces.
 */
package nz.co.fenrevel.jobs.recommeded.listings.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient) {

    /**
     * Tolerant decoding: unknown keys are skipped, absent nullable fields become null, and invalid
     * values for fields with defaults fall back to those defaults.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val jsonConfig: Json = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * Built once at construction; toHttpUrl throws on a malformed URL, and Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
