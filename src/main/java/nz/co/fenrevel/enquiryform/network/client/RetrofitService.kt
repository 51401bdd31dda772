/*
 * Builds a Retrofit client pointed at the environment's base URL. Requests go through the supplied
 * OkHttp client, and JSON bodies are converted with a lenient kotlinx serialization configuration.
 */
package nz.co.fenrevel.enquiryform.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    private val apiEnvironment: ApiEnvironment,
    private val okHttpClient: OkHttpClient,
) {
    private val jsonConfig =
        Json {
            // Null properties are left out of encoded bodies; coercion turns bad or null values
            // for non-nullable fields into their defaults, and unknown keys are skipped rather
            // than failing decoding.
            explicitNulls = false
            isLenient = true
            coerceInputValues = true
            ignoreUnknownKeys = true
        }

    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
    }

    private val contentType = "application/json".toMediaType()

    /**
     * Built eagerly at construction; toHttpUrl throws on a malformed URL, and Retrofit rejects a
     * base URL whose path lacks a trailing slash.
     */
    var retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(apiEnvironment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
}
