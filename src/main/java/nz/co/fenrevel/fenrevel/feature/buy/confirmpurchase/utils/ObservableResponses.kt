package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.HttpException
import retrofit2.Response

/**
 * Extension that attempts to provide a minimal nullability API to [Observable] of [Response] where the body of the
 * response is a class that inherits from [GenericResponse].
 *
 * You can provide a transformer that returns a new generic-typed model when the new response body
 * contains a payload (which may be null) but still has isSuccess == true
 */
fun <T : GenericResponse, U> Observable<Response<T>>.mapResponseBody(transformer: (T) -> U): Observable<Response<U>> =
    map { response ->
        if (response.isSuccessful) {
            // A 2xx response with no body is treated as an error and thrown, which ends the
            // stream.
            val result = response.body() ?: throw HttpException(response)

            // The body's own isSuccess flag can still reject a 2xx response.
            if (result.isSuccess) {
                Response.success(transformer(result))
            } else {
                throw HttpException(response)
            }
        } else {
            // Non-2xx responses are passed on as error Responses, not stream errors, so
            // subscribers must check isSuccessful.
            Response.error(response.errorBody(), response.raw())
        }
    }
