/*
 * Builds the Retrofit instance for the listing notes API. It uses the environment's URL as the
 * base URL, the given OkHttpClient for transport, and a Jackson ObjectMapper set up by
 * ObjectMapperUtil to convert request and response bodies.
 */
package nz.co.fenrevel.listing.notes.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
internal class RetrofitService(
    environment: ListingNotesApiEnvironment,
    okHttpClient: OkHttpClient
) {

    @JvmField
    var retrofit: Retrofit

    init {
        // The lazy delegate is read straight away in the builder below, so the mapper is still
        // created during construction.
        val mapper: ObjectMapper by lazy { ObjectMapper().also(ObjectMapperUtil::configureObjectMapper) }
        // toHttpUrl throws IllegalArgumentException for a URL that is not http or https, and
        // Retrofit's baseUrl rejects a base URL whose path does not end in "/".
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(okHttpClient)
            .build()
    }
}
