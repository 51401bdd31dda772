package nz.co.fenrevel.property.listingdetails.network.client

import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The Retrofit client of the property listing details' REST calls, on the app's http client and its
 * Jackson mapping; [retrofit] hands out an api of type T, made on first use.
 */
class RetrofitService(
    environment: PropertyListingDetailsAPIEnvironment,
    okHttpClient: OkHttpClient
) {
    val retrofitClient: Retrofit = Retrofit.Builder()
        .baseUrl(environment.url.toHttpUrl())
        .addConverterFactory(
            JacksonConverterFactory.create(ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) })
        )
        .client(okHttpClient)
        .build()

    inline fun <reified T> retrofit(): Lazy<T> = lazy { retrofitClient.create(T::class.java) }
}
