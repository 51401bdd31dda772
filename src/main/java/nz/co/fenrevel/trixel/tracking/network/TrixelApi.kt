package nz.co.fenrevel.trixel.tracking.network

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The Trixel endpoints: the session init and a pixel at a full address.
 */
interface TrixelApi {

    @GET("init")
    suspend fun init(): Response<ResponseBody>

    @GET
    suspend fun pixel(@Url url: String): Response<ResponseBody>
}
