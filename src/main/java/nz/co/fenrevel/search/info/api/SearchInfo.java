/*
 * Defines what a search source exposes: its parameter list, the current filters as a query string
 * and as a query map, its category, an id, and an Rx observable of the Retrofit response typed to
 * a BaseSearchResponse subtype.
 */
package nz.co.fenrevel.search.info.api;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;

import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.wrapper.model.response.BaseSearchResponse;

import retrofit2.Response;

@Instrumented
public interface SearchInfo<T extends BaseSearchResponse> {
    @NonNull
    ParameterList getParameters();

    @NonNull
    String getQueryString();

    @NonNull
    HashMap<String, Object> getQueryMap();

    @NonNull
    String getCategory();

    @NonNull
    Observable<Response<T>> getSearchObservable(boolean refresh);

    int getId();

    /**
     * Implementations that don't override this report 90.
     */
    default int getListingActivityRequestCode() {
        return 90;
    }
}
