/*
 * Builds one Retrofit instance for the property notes API. It uses the environment's URL as the
 * base, sends calls through the supplied OkHttpClient and converts bodies with a Jackson mapper
 * set up by ObjectMapperUtil.
 */
package nz.co.fenrevel.property.notes.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class RetrofitService(
    environment: PropertyNotesApiEnvironment,
    okHttpClient: OkHttpClient,
) {
    /**
     * retrofit below reads this during construction, so the lazy mapper is created when the
     * service is.
     */
    private val objectMapper by lazy {
        ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
    }

    val retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(okHttpClient)
            .build()
}
