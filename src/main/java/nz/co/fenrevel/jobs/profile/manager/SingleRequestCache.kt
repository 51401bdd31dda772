package nz.co.fenrevel.jobs.profile.manager

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import java.io.IOException
import retrofit2.Response

/**
 * Caches a single [Observable] request and holds it until an error occurs.
 *
 * A new request will be made when the current cached request errors.
 */
class SingleRequestCache<T>(private val makeRequest: () -> Observable<Response<T>>) {

    /**
     * Null until first use, and reset to null after a failure so the next get makes a new request.
     */
    private var request: Observable<Optional<T>>? = null

    private fun setupRequest(request: Observable<Response<T>>): Observable<Optional<T>> {
        return request
            .map { response ->
                val body = response.body()
                // A failed status or empty body is made an error so that it goes through the reset
                // below.
                if (!response.isSuccessful || body == null) {
                    throw IOException("Invalid response")
                }
                Optional.of(body)
            }
            .onErrorReturn {
                // Clearing here lets the next caller retry, while current subscribers still get
                // absent.
                this.request = null
                Optional.absent()
            }
            .cache()
    }

    /**
     * Not synchronized; two callers on different threads at once may each start a request.
     */
    fun get(): Observable<Optional<T>> {
        if (request == null) {
            request = setupRequest(makeRequest())
        }
        return request!!
    }
}
