/*
 * Memoises one Observable request, so each get call shares a single cached result until that
 * request fails.
 */
package nz.co.fenrevel.jobs.profile.legacy.manager

import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import java.io.IOException

import retrofit2.Response

@Instrumented
class SingleRequestCache<T>(
    private val makeRequest: () -> Observable<Response<T>>
) {

    private var request: Observable<Optional<T>>? = null

    private fun setupRequest(request: Observable<Response<T>>): Observable<Optional<T>> {
        return request
            .map {
                Optional.of<T>(it.body()?.takeIf { _ -> it.isSuccessful } ?: throw IOException("Invalid response"))
            }
            .onErrorReturn {
                // Clearing the field lets the next get call start a new request. Subscribers to
                // the failed one still receive absent, including for unsuccessful or body-less
                // responses.
                this.request = null
                Optional.absent()
            }
            .cache()
    }

    fun get(): Observable<Optional<T>> = request ?: setupRequest(makeRequest()).also {
        this.request = it
    }
}
