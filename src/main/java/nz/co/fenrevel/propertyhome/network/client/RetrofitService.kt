/*
 * Builds one Retrofit instance at construction, pointed at the environment's base URL, sending
 * requests through the given OkHttp client and converting bodies with a Jackson mapper set up by
 * ObjectMapperUtil.
 */
package nz.co.fenrevel.propertyhome.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

public class RetrofitService(
    environment: PropertyHomeApiEnvironment,
    okHttpClient: OkHttpClient,
) {

    @JvmField
    public var retrofit: Retrofit

    init {
        val mapper by lazy {
            ObjectMapper().also(ObjectMapperUtil::configureObjectMapper)
        }
        // toHttpUrl throws IllegalArgumentException on a malformed environment URL, so a bad URL
        // makes the constructor fail.
        retrofit = Retrofit.Builder()
            .baseUrl(environment.url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(okHttpClient)
            .build()
    }

}
