@file:JvmName("BodyOrError")

package nz.co.fenrevel.common.alertables

import io.reactivex.ObservableTransformer
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful [itemResponse]. An unsuccessful one throws an [HttpException] for it,
 * or an [UnauthorisedException] when the request was made logged in ([isLoggedIn]) and refused
 * with a 401. A successful response without a body throws an [HttpException] too.
 */
fun <T> bodyOrError(itemResponse: Response<T>, isLoggedIn: Boolean = false): T {
    if (!itemResponse.isSuccessful) {
        if (isLoggedIn && itemResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw UnauthorisedException(itemResponse)
        }
        throw HttpException(itemResponse)
    }
    return itemResponse.body() ?: throw HttpException(itemResponse)
}

/**
 * See [bodyOrError].
 */
@JvmName("responseBodyOrError")
fun <T> Response<T>.bodyOrError(isLoggedIn: Boolean = false): T = bodyOrError(this, isLoggedIn)

/**
 * Maps each response to its body; an unsuccessful response ends the stream with its error, as
 * [bodyOrError] describes.
 */
fun <T> io.reactivex.Observable<Response<T>>.bodyOrError(isLoggedIn: Boolean = false): io.reactivex.Observable<T> =
    map { bodyOrError(it, isLoggedIn) }

/**
 * Maps the response to its body; an unsuccessful response fails the Single, as [bodyOrError]
 * describes.
 */
fun <T> io.reactivex.Single<Response<T>>.bodyOrError(isLoggedIn: Boolean = false): io.reactivex.Single<T> =
    map { bodyOrError(it, isLoggedIn) }

/**
 * Reactive transformers for use with `compose`.
 */
object Transformers {

    object Observable {

        /**
         * See [bodyOrError].
         */
        @JvmStatic
        @JvmOverloads
        fun <T> bodyOrError(isLoggedIn: Boolean = false): ObservableTransformer<Response<T>, T> =
            ObservableTransformer { upstream -> upstream.bodyOrError(isLoggedIn) }
    }
}
