package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.AllFeaturesResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit endpoints of the search experiments (A/B tests) the member takes part in.
 */
@Instrumented
interface AbTestingApi {

    @GET("v1/Search/Experiments/Features.json")
    fun retrieveSearchExperimentFeaturesRx(): Single<Response<AllFeaturesResponse>>
}
