/*
 * Builds and sends lifestyle-property searches. createParameters declares the search fields on the
 * inherited parameters list, and addLocationParameters writes map bounds into that list.
 * getSearchObservable turns the list into a query map and passes it to
 * SearchApi.searchLifestylePropertyRx. As an Observer, update trims district and suburb from the
 * same list when the notifying parameter is the region, so all of these methods read or change one
 * shared parameter state.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoLifestyleYAPPHack extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable
{

    /**
     * Used only by getSearchObservable to send the built query.
     */
    @NonNull
    private final SearchApi searchApi;

    public SearchInfoLifestyleYAPPHack(
            @NonNull final CategoryManager categoryManager,
            @NonNull final SearchApi searchApi,
            @NonNull final Resources resources)
    {
        // The superclass receives the category manager and resources; the parameters list used
        // throughout comes from there.
        super(categoryManager, resources);
        this.searchApi = searchApi;
    }

    /**
     * The bounds are always written. With the flag set, every named and id-based region, district,
     * suburb and multilocation parameter is also cleared, so the bounds become the only location
     * filter.
     */
    public final void addLocationParameters(@NonNull final SearchBounds searchBounds, final boolean removeOtherLocationParameters)
    {
        parameters.setLocation(searchBounds);

        // With the flag off, earlier location parameters stay and are sent next to the bounds.
        if (!removeOtherLocationParameters)
        {
            return;
        }

        parameters.clear("region");
        parameters.clear("district");
        parameters.clear("suburb");
        parameters.clear("region_ids");
        parameters.clear("district_ids");
        parameters.clear("suburb_ids");
        parameters.clear("multilocation");
    }

    /**
     * Registers the fields this search sends. member_listing defaults to an empty string, and
     * category starts inactive.
     */
    public final void createParameters()
    {
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
        parameters.add("category", ParameterType.STRING).setActive(false);
        // The metadata and collections flags start at "true" and "false" and are marked not
        // clearable, so clearing the list is meant to keep them.
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);

    }

    @NonNull
    public final String getCategory()
    {
        // A fixed category code for this search type; it does not depend on any parameter.
        return "0350-9120-";
    }

    @NonNull
    public final ParameterList getParameters()
    {
        return parameters;
    }

    @NonNull
    public final HashMap<String, Object> getQueryMap()
    {
        return parameters.getQueryMap();
    }

    @NonNull
    public final String getQueryString()
    {
        return parameters.getQueryString();
    }

    @NonNull
    public final Observable<Response<SearchResponse>> getSearchObservable(final boolean prepareForHomeScreen)
    {
        // For the home screen, the query map first passes through
        // SearchManager.prepareHomeScreenSearch; otherwise the raw map from the parameter list is
        // sent unchanged.
        final Map<String, Object> query = prepareForHomeScreen ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap())
                                                               : parameters.getQueryMap();
        return searchApi.searchLifestylePropertyRx(query);
    }

    @NonNull
    public final String getType()
    {
        return "Lifestyle";
    }

    public final void update(@NonNull final java.util.Observable observable, final Object object)
    {
        // The cast means any notifier that is not an InformerWithParameter throws
        // ClassCastException. The name check ignores case, so "Region" or "REGION" also clears
        // district and suburb, while a change to "district" leaves the list alone.
        if (((InformerWithParameter)observable).getParameter().getName().equalsIgnoreCase("region"))
        {
            parameters.removeDistrictAndSuburb();
        }
    }

    public final int getId()
    {
        // A fixed id for this search type, separate from the category code and the type name.
        return 18;
    }
}
