/*
 * Builds one Retrofit client from the environment's base URL and the given OkHttp client, with
 * JSON bodies handled by kotlinx.serialization.
 */
package nz.co.fenrevel.jobs.simiar.listings.network

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient
) {
    /**
     * Unknown keys are ignored and invalid or null values fall back to defaults, so server
     * additions don't break decoding.
     */
    private val jsonConfig = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * toHttpUrl throws when the environment URL isn't a valid HTTP URL, so a bad URL fails at
     * construction.
     */
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
