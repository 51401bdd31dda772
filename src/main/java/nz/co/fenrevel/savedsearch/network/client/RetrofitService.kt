/*
 * Builds a Retrofit instance for the environment's base URL over the supplied OkHttpClient,
 * converting request and response bodies with a Jackson ObjectMapper set up by ObjectMapperUtil.
 */
package nz.co.fenrevel.savedsearch.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
internal class RetrofitService(
    environment: SavedSearchApiEnvironment,
    okHttpClient: OkHttpClient
) {
    /**
     * Assigned at the end of init, so it is always set once construction finishes.
     */
    lateinit var retrofit: Retrofit

    init {
        val objectMapper by lazy {
            ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
        }
        // toHttpUrl throws on a malformed URL, so construction fails instead of yielding a client.
        val retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(okHttpClient)
            .build()
        this.retrofit = retrofit
    }
}
