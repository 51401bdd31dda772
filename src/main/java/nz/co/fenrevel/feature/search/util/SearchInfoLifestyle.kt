/*
 * Builds and runs the lifestyle property search from a ParameterList. createParameters sets up the
 * fixed parameters, and getSearchObservable sends the current query map to
 * searchLifestylePropertyRx. Location can change in two ways: as map bounds through
 * addLocationParameters, or as a region change reported through the Observer callback. Each of
 * these can drop location filters that a new location would leave stale.
 */
package nz.co.fenrevel.feature.search.util

import android.content.res.Resources

import io.reactivex.Observable

import java.util.Observer

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.SearchManager
import nz.co.fenrevel.search.info.api.LocationSearchable
import nz.co.fenrevel.search.info.api.SearchBounds
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.search.info.api.util.SearchInfoType
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

/**
 * Search info for lifestyle property listed under residential ("0350-5748-9120-"). Like the
 * residential search it takes map bounds as a location, and a region change drops the narrower
 * location filters.
 */
class SearchInfoLifestyle(
    categoryManager: CategoryManager,
    private val searchApi: SearchApi,
    resources: Resources
) : AbstractSearchInfo(categoryManager, resources), SearchInfoType, Observer, LocationSearchable {

    override fun addLocationParameters(searchBounds: SearchBounds, clearOverlappingParameters: Boolean) {
        // The bounds are set first. When clearOverlappingParameters is false, region, district and
        // suburb stay alongside the bounds.
        parameters.setLocation(searchBounds)
        if (clearOverlappingParameters) {
            parameters.clear("region")
            parameters.clear("district")
            parameters.clear("suburb")
        }
    }

    override fun createParameters() {
        parameters.add("member_listing", ParameterType.STRING).setDefaultValue("")
        parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING)
        parameters.add("category", ParameterType.STRING).setActive(false)
        // The two response flags below are marked not clearable, so clearing the filters is meant
        // to leave them at their given values.
        parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true")
            .setClearable(false)
        parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false")
            .setClearable(false)
    }

    override fun getParameters(): ParameterList = parameters

    override fun getQueryString(): String = parameters.queryString

    override fun getQueryMap(): HashMap<String, Any> = parameters.queryMap

    override fun getCategory(): String = "0350-5748-9120-"

    override fun getSearchObservable(isHomeScreenSearch: Boolean): Observable<Response<SearchResponse>> {
        // A home screen search first passes the query map through
        // SearchManager.prepareHomeScreenSearch. Any other search sends the map unchanged.
        val queryMap: Map<String, Any> = if (isHomeScreenSearch) {
            SearchManager.prepareHomeScreenSearch(parameters.queryMap)
        } else {
            parameters.queryMap
        }
        return searchApi.searchLifestylePropertyRx(queryMap)
    }

    override fun getType(): String = "Lifestyle"

    override fun getId(): Int = 17

    /**
     * The observable must be an InformerWithParameter; only region changes are acted on, and a
     * new region makes the selected district and suburb stale.
     */
    override fun update(observable: java.util.Observable, obj: Any?) {
        val informer = observable as InformerWithParameter<*>
        // The name is compared ignoring case, so "Region" also triggers the reset. A change to any
        // other parameter is ignored here.
        if (informer.parameter.name.equals("region", ignoreCase = true)) {
            parameters.removeDistrictAndSuburb()
        }
    }
}
