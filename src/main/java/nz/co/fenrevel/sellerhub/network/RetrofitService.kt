/*
 * Builds one Retrofit instance per service object. It points at the given environment's base URL,
 * sends requests through the supplied OkHttp client, and converts JSON bodies with the companion's
 * shared serializer settings.
 */
package nz.co.fenrevel.sellerhub.network

import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class RetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    @JvmField
    val retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .build()

    companion object {
        // Tolerant decoding: unknown keys are skipped, invalid values are coerced to property
        // defaults, and polymorphic subtypes are picked by a "__type" field.
        private val jsonConfig =
            Json {
                explicitNulls = false
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = true
                classDiscriminator = "__type"
            }
    }
}
