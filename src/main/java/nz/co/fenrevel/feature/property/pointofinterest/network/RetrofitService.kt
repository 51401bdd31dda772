/*
 * Builds the Retrofit instance that the points-of-interest API calls go through. JSON bodies are
 * read and written with kotlinx.serialization and sent to the environment's base URL over the
 * given OkHttp client.
 */
package nz.co.fenrevel.feature.property.pointofinterest.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The points-of-interest feature's Retrofit client, built on the app's API environment and OkHttp
 * client.
 */
@Instrumented
class RetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient) {

    /**
     * Decoding is tolerant: unknown keys are skipped, and a null or unknown enum value for a
     * property with a default takes that default. Null properties are left out when encoding.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val jsonConfig = Json {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * toHttpUrl throws for a malformed environment URL, so building the service fails at once.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
