package nz.co.fenrevel.addresspicker.network.client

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
    private val okHttpClient: OkHttpClient
) {
    /**
     * The decoder is tolerant of unknown keys, nulls and loose syntax, so small server changes do
     * not break decoding.
     */
    private val jsonConfig = Json {
        explicitNulls = false // Omit `null` values when encoding and treat missing nullable properties as `null`.
        isLenient = true // Allow parsing of malformed json.
        coerceInputValues = true // Set properties to defaults when `null` value set for non-nullable property.
        ignoreUnknownKeys = true // Ignore unexpected keys in decoded json.
    }

    /**
     * Lazy, and never read in this class; Retrofit converts only through the kotlinx JSON factory.
     */
    private val objectMapper by lazy {
        ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
    }

    private val contentType = "application/json".toMediaType()

    lateinit var retrofit: Retrofit

    /**
     * Built once at construction; the base URL comes from the environment and must be a valid
     * absolute URL, or toHttpUrl throws.
     */
    init {
        retrofit = Retrofit.Builder()
            .baseUrl(apiEnvironment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory(contentType))
            .client(okHttpClient)
            .build()
    }
}
