/*
 * Awaits a Retrofit Call and wraps the outcome in Async: Success for a 2xx response with a
 * non-null body, Error for anything else.
 */
package nz.co.fenrevel.propertylistingdetails.schools

import kotlinx.coroutines.CancellationException
import nz.co.fenrevel.chassis.Async
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.awaitResponse

suspend fun <T> Call<T>.getAPIResult(): Async<T> {
    return try {
        val response = this.awaitResponse()
        if (response.isSuccessful) {
            response.body()?.let {
                Async.Success(it)
            } ?: Async.Error(HttpException(response))
        } else {
            Async.Error(HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Async.Error(e)
    }
}
