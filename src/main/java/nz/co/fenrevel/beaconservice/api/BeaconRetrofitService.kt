package nz.co.fenrevel.beaconservice.api

import com.fasterxml.jackson.databind.ObjectMapper

import javax.inject.Inject

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Retrofit clients of the beacon service, one for production and one for the other environments,
 * each built on first use from the address the remote config gives.
 */
class BeaconRetrofitService @Inject constructor(
    private val remoteConfig: BeaconServiceSubConfig,
    private val objectMapper: ObjectMapper,
    private val okHttpClient: OkHttpClient,
) {
    val prodApi: BeaconApi by lazy { create(remoteConfig.prodUrl) }

    val nonProdApi: BeaconApi by lazy { create(remoteConfig.nonProdUrl) }

    private fun create(url: String): BeaconApi =
        Retrofit.Builder()
            .baseUrl(url.toHttpUrl())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(okHttpClient)
            .build()
            .create(BeaconApi::class.java)
}
