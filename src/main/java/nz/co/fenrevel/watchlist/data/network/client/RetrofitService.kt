/*
 * Builds the Retrofit instance that every watchlist API call goes through, using the environment's
 * base address and the given OkHttp client, with JSON bodies read and written by
 * kotlinx.serialization.
 */
package nz.co.fenrevel.watchlist.data.network.client

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(environment: WatchlistAPIEnvironment, okHttpClient: OkHttpClient) {

    /**
     * Decoding is forgiving: unknown keys are skipped, and a null or unknown value for a field
     * with a default takes that default. Null properties are left out of request bodies.
     */
    private val jsonConfig = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
        explicitNulls = false
    }

    private val contentType = "application/json".toMediaType()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(jsonConfig.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()
}
