/*
 * Builds a Retrofit instance on the environment's base URL, sending calls through the given OkHttp
 * client and parsing JSON with a lenient serializer.
 */
package nz.co.fenrevel.platform.property.sold.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient) {

    private val jsonConfig =
        Json {
            // Unknown keys are skipped, and coerceInputValues makes a null or unknown enum value
            // for a non-null property with a default take that default instead of failing.
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

    var retrofit: Retrofit =
        Retrofit
            .Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(jsonConfig.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .build()
}
