/*
 * Builds one Retrofit client per instance, aimed at the environment's base URL, sending calls
 * through the given OkHttpClient and converting JSON bodies with a tolerant kotlinx serialization
 * setup. Property initializers run in declaration order, so the JSON config and media type must
 * stay above retrofit, which reads both.
 */
package nz.co.fenrevel.propertylistingdetails.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Holds a [Retrofit] instance for the given [ApiEnvironment] and [OkHttpClient],
 * using KotlinX Serialization for JSON bodies.
 *
 * [Retrofit.Builder]
 */
@Instrumented
class RetrofitService(private val apiEnvironment: ApiEnvironment, private val okHttpClient: OkHttpClient) {
    @OptIn(ExperimentalSerializationApi::class)
    private val jsonConfig = Json {
        explicitNulls = false
        isLenient = true
        // Nulls or unknown enum values for properties that have defaults decode to those defaults
        // instead of failing.
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    /**
     * Jackson [ObjectMapper] configured through [ObjectMapperUtil].
     */
    private val objectMapper: ObjectMapper by lazy {
        val om = ObjectMapper()
        ObjectMapperUtil.configureObjectMapper(om)
        om
    }

    private val contentType: MediaType = "application/json".toMediaType()

    /**
     * Parsing throws if the environment URL is malformed, and Retrofit rejects a base URL whose
     * path does not end in a slash.
     */
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiEnvironment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
