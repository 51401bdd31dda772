/*
 * Builds one Retrofit instance for the base URL of the given ApiEnvironment, sending requests over
 * the supplied OkHttpClient and converting JSON bodies with kotlinx.serialization.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService constructor(
    private val apiEnvironment: ApiEnvironment,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * Lenient decoding: unknown keys are skipped, nulls or unknown enum values for non-null fields
     * with defaults take the default, and null properties are left out when encoding.
     */
    private val json: Json = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val contentType = "application/json".toMediaType()

    @JvmField
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiEnvironment.url.toHttpUrl())
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
