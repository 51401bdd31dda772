package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET

/**
 * The client of Cute, the service that lists the cloud test environments for the environment
 * switcher. The tree gives no address for it, so it is a setting: the system property
 * `cute.service.url`, this machine by default.
 */
object CuteWrapper {

    val api: CuteApi by lazy {
        val mapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        Retrofit.Builder()
            .baseUrl(System.getProperty("cute.service.url", "http://localhost:8080/"))
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
            .create(CuteApi::class.java)
    }
}

interface CuteApi {

    @GET("environments")
    suspend fun listEnvironments(): Response<List<EnvironmentStatus>>
}
