/*
 * Builds one Retrofit instance on the environment's URL, using the given ObjectMapper for JSON and
 * the shared OkHttp client.
 */
package nz.co.fenrevel.motorshome.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class RetrofitService(
    environment: ApiEnvironment,
    objectMapper: ObjectMapper,
    okHttpClient: OkHttpClient
) {

    /**
     * toHttpUrl throws on a malformed URL, and Retrofit requires a base path ending in a slash so
     * relative paths like v1/... resolve.
     */
    var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .client(okHttpClient)
        .build()
}
