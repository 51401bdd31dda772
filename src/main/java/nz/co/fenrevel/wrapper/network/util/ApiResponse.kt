/*
 * Wraps a suspending Retrofit call's outcome in ApiResponse, then maps a Success body, throwing or
 * returning null on failure.
 */
package nz.co.fenrevel.wrapper.network.util

import retrofit2.HttpException
import retrofit2.Response

/**
 * The outcome of an API call: its value, or the exception it failed with.
 */
sealed class ApiResponse<T> {

    data class Success<T>(val value: T) : ApiResponse<T>() {
        operator fun invoke(): T = value
    }

    data class Error<T>(val error: Exception) : ApiResponse<T>()
}

/**
 * Non-2xx responses become Error with HttpException; any exception from the call is caught and
 * returned as Error.
 */
suspend fun <T : Any> getAPIResult(call: suspend () -> Response<T?>): ApiResponse<T?> {
    return try {
        val response = call.invoke()
        if (response.isSuccessful) {
            // Success may hold null when the body is empty.
            ApiResponse.Success(response.body())
        } else {
            ApiResponse.Error(HttpException(response))
        }
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

@Throws
fun <T, E : Any> ApiResponse<T?>.parse(mapping: (T) -> E): E {
    // Rethrows the stored error; a null body throws IllegalStateException.
    return when (this) {
        is ApiResponse.Error -> throw error
        is ApiResponse.Success -> invoke()?.let { mapping.invoke(it) }
            ?: throw IllegalStateException("Response body is expected but is null")
    }
}

fun <T, E> ApiResponse<T?>.parseOrNull(mapping: (T) -> E): E? {
    // Error and a null body both give null.
    return when (this) {
        is ApiResponse.Error -> null
        is ApiResponse.Success -> invoke()?.let { mapping.invoke(it) }
    }
}
