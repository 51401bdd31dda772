/*
 * Builds one Retrofit instance at construction, rooted at the environment's website URL, using the
 * given OkHttpClient and a Jackson converter on the supplied ObjectMapper. MotorListingDataSource
 * shares it to create its vehicle feature API.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.network.ApiEnvironment

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Instrumented
class RetrofitServiceFeatures(
    objectMapper: ObjectMapper,
    okHttpClient: OkHttpClient,
    environment: ApiEnvironment,
) {

    internal val retrofit = Retrofit.Builder()
        .baseUrl(environment.websiteUrl)
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .client(okHttpClient)
        .build()
}
