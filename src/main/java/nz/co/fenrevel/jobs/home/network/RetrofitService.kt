/*
 * Builds a Retrofit instance from the given environment's base URL and the supplied OkHttp client,
 * so all calls share that client, and converts request and response bodies with a lenient kotlinx
 * JSON parser.
 */
package nz.co.fenrevel.jobs.home.network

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
    
    /**
     * Unknown JSON keys are skipped, and a null sent for a non-null field that has a default falls
     * back to that default.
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
