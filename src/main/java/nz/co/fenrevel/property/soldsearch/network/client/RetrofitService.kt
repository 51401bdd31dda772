/*
 * Builds one Retrofit instance at construction, pointing at the environment's URL, parsing JSON
 * bodies through kotlinx.serialization and sending calls through the supplied OkHttp client.
 */
package nz.co.fenrevel.property.soldsearch.network.client

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(
    environment: PropertySoldSearchApiEnvironment,
    okHttpClient: OkHttpClient
) {
    /**
     * Unknown keys in a response are skipped instead of failing decoding; with coercion, a null
     * for a non-null field that has a default, or an unknown enum value, falls back to that
     * default.
     */
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed environment URL, so a bad
     * environment fails here, when the service is created.
     */
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()
        private set
}
