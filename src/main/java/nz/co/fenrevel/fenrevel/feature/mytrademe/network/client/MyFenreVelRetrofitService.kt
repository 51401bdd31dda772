/*
 * Builds a Retrofit instance for the given environment's base URL, using the supplied OkHttp
 * client and a kotlinx JSON converter. A Jackson mapper is also set up, but only on first access.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class MyFenreVelRetrofitService(
    environment: ApiEnvironment,
    okHttpClient: OkHttpClient,
) {

    /**
     * Tolerant decoding: unknown keys are dropped, unquoted values are accepted, and values that
     * can't be used fall back to property defaults, so extra or malformed fields don't fail a
     * response.
     */
    private val jsonConfig = Json {
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    private val contentType = "application/json".toMediaType()

    /**
     * Created and passed through ObjectMapperUtil only the first time it is read.
     */
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().apply {
            ObjectMapperUtil.configureObjectMapper(this)
        }
    }

    /**
     * Built eagerly during construction, so a malformed environment URL makes toHttpUrl throw
     * right there.
     */
    var retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
