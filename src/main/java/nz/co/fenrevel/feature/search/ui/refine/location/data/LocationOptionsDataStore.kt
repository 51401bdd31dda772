/*
 * Wraps the location options call. The selected region, district and suburb ids each become one
 * comma-joined query value, and the request runs on the injected dispatcher.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService

/**
 * Fetches the location options from the service on [dispatcher]; a failed call throws to the
 * caller.
 */
@Instrumented
class LocationOptionsDataStore(
    service: RetrofitService,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The API is created once per data store from the shared Retrofit instance.
     */
    private val api: LocationOptionsApi = service.retrofit.create(LocationOptionsApi::class.java)

    suspend fun fetchLocationOptions(
        selectedRegions: List<String>,
        selectedDistricts: List<String>,
        selectedSuburbs: List<String>
    ): List<LocationOption> = withContext(dispatcher) {
        api.getLocationOptions(
            selectedRegions.toQueryValue(),
            selectedDistricts.toQueryValue(),
            selectedSuburbs.toQueryValue()
        )
    }

    /**
     * An empty list gives null, so Retrofit leaves that parameter off; ["1","2"] gives "1,2".
     */
    private fun List<String>.toQueryValue(): String? = if (isEmpty()) null else joinToString(",")
}
