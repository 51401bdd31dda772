package nz.co.fenrevel.recentsearch.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The Retrofit client of the recent searches api, on the app's http client and its Jackson
 * mapping. A malformed environment url fails at construction.
 */
internal class RetrofitService(
    environment: RecentSearchApiEnvironment,
    okHttpClient: OkHttpClient
) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(
            JacksonConverterFactory.create(ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) })
        )
        .client(okHttpClient)
        .build()
}
