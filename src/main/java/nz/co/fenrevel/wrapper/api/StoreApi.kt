package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * All Stores functions of the API
 */
@Instrumented
@JvmSuppressWildcards
interface StoreApi {

    /**
     * Lists stores matching zero or more search criteria. I.e., this endpoint will list all
     * stores that match all of the constraints that this endpoint may take in.
     *
     * @param filters Map containing the filters available in the docs
     * @return StoreResponse containing the stores corresponding to the search filters provided
     */
    @GET(value = "v1/Stores.json")
    fun searchStoresRx(@QueryMap filters : Map<String, Any>? = emptyMap()): Observable<Response<StoreResponse>>

    /**
     * Gets the store with the specified path.
     *
     * @param storePath A store path as used in store URLs
     * @return Store object with information of Store matching [storePath]
     */
    @GET(value = "v1/Stores/{store_path}.json")
    fun retrieveStoreRx(@Path("store_path") storePath : String): Observable<Response<Store>>

    /**
     * Gets the featured stores currently selected for promotion.
     */
    @GET(value = "v1/PromotedStores.json")
    fun searchPromotedStoresRx(): Observable<Response<StoreResponse>>
}
