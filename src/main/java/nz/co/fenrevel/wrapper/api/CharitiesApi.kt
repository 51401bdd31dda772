package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Charity
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit endpoints for the charities a seller can donate to; the wrapper creates it with the others.
 */
@Instrumented
interface CharitiesApi {

    /**
     * Retrieve the charities a seller can choose to donate part of a sale to
     */
    @GET("v1/Charities.json")
    fun retrieveCharitiesRx(): Observable<Response<List<Charity>>>
}
