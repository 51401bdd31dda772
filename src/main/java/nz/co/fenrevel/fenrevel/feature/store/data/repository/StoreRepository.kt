/*
 * Retrieves a store by its path through the wrapper's reactive store API and delivers the Retrofit
 * response on the main thread.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Store
import retrofit2.Response

@Instrumented
class StoreRepository(private val wrapper: FenreVelWrapper) {

    fun retrieveStore(storePath: String): Observable<Response<Store>> {
        // The path string is passed through unchanged once the wrapper emits the API instance.
        return wrapper.storeApiRx.flatMap { storeApi ->
            return@flatMap storeApi.retrieveStoreRx(storePath)
        }.observeOn(AndroidSchedulers.mainThread())
    }

}
