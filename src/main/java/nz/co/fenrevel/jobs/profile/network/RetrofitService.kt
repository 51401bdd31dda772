/*
 * Builds one Retrofit instance: base URL from the given environment, calls through the supplied
 * OkHttp client, bodies converted as application/json with a lenient kotlinx configuration.
 */
package nz.co.fenrevel.jobs.profile.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Instrumented
class RetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient) {

     @OptIn(ExperimentalSerializationApi::class)
     private val jsonConfig = Json {
         isLenient = true
         ignoreUnknownKeys = true
         explicitNulls = false
         // A null or unknown enum value for a non-null property with a default decodes as that
         // default.
         coerceInputValues = true
     }

     private val contentType = "application/json".toMediaType()

     /**
      * toHttpUrl throws if the environment URL is malformed, failing construction.
      */
     var retrofit: Retrofit = Retrofit.Builder()
         .baseUrl(environment.url.toHttpUrl())
         .addConverterFactory(jsonConfig.asConverterFactory(contentType))
         .client(okHttpClient)
         .build()
 }
