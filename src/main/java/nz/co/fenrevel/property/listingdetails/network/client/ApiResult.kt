package nz.co.fenrevel.property.listingdetails.network.client

import nz.co.fenrevel.wrapper.network.util.ApiResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs [call] and keeps its body as a Success; a non-2xx response (as HttpException), a missing
 * body or any exception becomes an Error instead of propagating.
 */
suspend fun <T : Any> getAPIResult(call: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response = call.invoke()
        val body = response.body()
        when {
            !response.isSuccessful -> ApiResponse.Error(HttpException(response))
            body == null -> ApiResponse.Error(IllegalStateException("Response body is expected but is null"))
            else -> ApiResponse.Success(body)
        }
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

/**
 * Maps a successful [response]'s value; an Error rethrows its exception, as the wrapper's parse
 * does.
 */
fun <T, E> parse(response: ApiResponse<T>, mapping: (T) -> E): E =
    when (response) {
        is ApiResponse.Success -> mapping(response.value)
        is ApiResponse.Error -> throw response.error
    }
