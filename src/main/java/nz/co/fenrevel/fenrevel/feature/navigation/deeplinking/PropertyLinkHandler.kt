/*
 * Routes property deep links to screens on an IntentFilterElement. Each default method turns a Uri
 * or url string into an id, a flag, location names or search parameters, then calls one opening
 * method on the view. Property search gets its category code from the nested enum by matching path
 * fragments in the url. The interface holds no state, so the methods do not depend on each other
 * or on call order.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.net.Uri

import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.view.intentfilter.IntentFilterElement

interface PropertyLinkHandler {

    /**
     * Opens the property dashboard
     */
    fun launchPropertyHome(view: IntentFilterElement) {
        view.openPropertyHome()
    }

    /**
     * Opens the insights of a specific property
     * @param url The url to go to
     */
    fun launchInsights(url: Uri, view: IntentFilterElement) {
        // This is true only when the query value is exactly "true"; a missing or different value
        // gives false.
        val track = url.getQueryParameter("track") == "true"
        // requireNotNull throws IllegalArgumentException when the uri has no path segments.
        view.openPropertyInsights(requireNotNull(url.lastPathSegment), track)
    }

    fun launchInsightsSearch(url: String, view: IntentFilterElement) {
        val uri = Uri.parse(url)

        val params = SoldSearchParameters.fromUri(uri)

        // Skips the four leading path segments, the rest are the location parts
        val categoryIds = uri.pathSegments
            .drop(4)
            .map { it.replace("-", " ") }
            .reversed()

        // The list runs from the deepest segment up: segments a/b/c/d/wellington/lower-hutt give
        // ["lower hutt", "wellington"].
        view.openPropertyInsightsSearch(categoryIds, params)
    }

    fun launchMyHomes(view: IntentFilterElement) {
        view.openMyHomes()
    }

    /**
     * Opens Search for given property specific uri
     * @param uri the uri to start the search with
     */
    fun launchPropertySearch(
        uri: Uri,
        domains: List<String>,
        view: IntentFilterElement,
        screenAnchor: ScreenAnchor?
    ) {

        // The lambda maps a url to the category code the parser receives.
        val searchParams = SearchDeeplinkParser.parseSearchDeeplinkParams(uri, domains) { url ->
            val type = PropertySearchTypes.getTypeForUrl(url)
            // A url that matches no enum entry falls back to the residential for sale code.
            return@parseSearchDeeplinkParams type?.mcat
                ?: PropertySearchTypes.RESIDENTIAL_FOR_SALE.mcat
        }

        view.startSearch(searchParams, screenAnchor)
    }

    /**
     * Each entry pairs a category code prefix with the url fragment that identifies it.
     */
    enum class PropertySearchTypes(val mcat: String, val urlRepresentation: String) {
        RESIDENTIAL_FOR_SALE("0350-5748-3399-", "residential/sale"),
        RESIDENTIAL_FOR_RENT("0350-5748-4233-", "residential/rent"),
        COMMERCIAL_FOR_SALE("0350-0100-5746-", "commercial/sale"),
        COMMERCIAL_FOR_LEASE("0350-0100-5747-", "commercial/lease"),
        RURAL("0350-5745-", "rural"),
        NEW_HOMES("0350-7279-", "new-homes"),
        FLATMATES_WANTED("2975-", "flatmates-wanted"),
        RETIREMENT_VILLAGES("0350-9017-", "retirement-villages");

        companion object {
            fun getTypeForUrl(url: String): PropertySearchTypes? {
                // The match is a plain substring test, and the first entry in declared order wins
                // when several fragments occur in the url.
                return entries.find { url.contains(it.urlRepresentation) }
            }
        }
    }
}
