/*
 * Builds one Retrofit instance from the environment's base URL, a Jackson converter over the given
 * ObjectMapper, and the supplied OkHttpClient.
 */
package nz.co.fenrevel.feature.categorytree.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class RetrofitService(environment: ApiEnvironment, objectMapper: ObjectMapper, okHttpClient: OkHttpClient) {
    /**
     * Construction throws IllegalArgumentException if environment.url is not a valid HTTP or HTTPS
     * URL, and Retrofit also rejects a base URL whose path lacks a trailing slash.
     */
    var retrofit: Retrofit =
        Retrofit
            .Builder()
            .baseUrl(
                environment
                    .url
                    .toHttpUrl()
            )
            .addConverterFactory(
                JacksonConverterFactory
                    .create(objectMapper)
            )
            .client(okHttpClient)
            .build()
}
