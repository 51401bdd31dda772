/*
 * Runs a general search through the wrapper's reactive search API and delivers the Retrofit
 * response on the main thread.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
class SearchRepository(private val wrapper: FenreVelWrapper) {

    fun searchGeneral(parameters: Map<String, Any>): Observable<Response<SearchResponse>> {
        // The parameter map is handed to the API unchanged, so key names and value types must
        // match what searchGeneralRx expects.
        return wrapper.searchApiRx.flatMap { searchApi ->
            return@flatMap searchApi.searchGeneralRx(parameters)
        }.observeOn(AndroidSchedulers.mainThread())
    }

}
