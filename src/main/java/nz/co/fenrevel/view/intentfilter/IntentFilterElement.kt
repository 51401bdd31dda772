/*
 * Declares the actions that intent-filter handling code can request: restoring or activating an
 * account, logging referrals and instrumentation events, starting searches from inputs in several
 * forms, and opening screens for motors, property, jobs, stores, listings, favourites, the cart
 * and notifications. Implementations decide how each request is carried out, and the interface
 * fixes only the arguments each action needs.
 */
package nz.co.fenrevel.view.intentfilter

import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor

interface IntentFilterElement {
    fun restoreUserSession()
    fun activateAccount(memberId: String, token: String)
    fun onUnhandledUrl(url: String)
    fun recordSessionAttribution(url: String)
    /**
     * The referral data is logged together with a flag for whether the URL was resolved.
     */
    fun logGtmUrlReferral(data: String, isResolved: Boolean)
    fun recordInstrumentationEvent(event: InstrumentationEvent)
    /**
     * The startSearch overloads take the search as a raw string, a parsed deeplink result with an
     * optional anchor, a parameter map, or a string with a category id, so callers can pass the
     * URL in whatever form they already have.
     */
    fun startSearch(data: String, showCategoryDialog: Boolean)
    fun startSearch(parsedDeeplinkParseResult: SearchDeeplinkParser.SearchDeeplinkParseResult, screenAnchor: ScreenAnchor?)
    fun startSearch(parameterMap: HashMap<String, String>, showCategoryDialog: Boolean)
    /**
     * The parameter map defaults to a new empty HashMap and the anchor to null, so callers may
     * supply only data and categoryId.
     */
    @Deprecated("Prefer using parsed data")
    fun startSearch(data: String, categoryId: Int, parameterMap: HashMap<String, String> = HashMap(), screenAnchor: ScreenAnchor? = null)
    fun openMotorsHomeCarSell()
    fun startCarSell()
    fun openMotorsHome()
    fun openMotorsHomeSellCategoryPicker()
    fun openMotorsValueMyCar()
    fun openPropertyHome()
    fun openPropertyInsights(id: String, trackProperty: Boolean)
    fun openPropertyInsightsSearch(initialAddress: List<String>, initialParameters: SoldSearchParameters)
    fun openDiscover()
    fun openFavourites(tabIndex: Int)
    fun openKoruListing(listingId: String)
    fun openKoruSearch(searchUri: String)
    fun startSell()
    fun startOneDollarSearch(data: String, showCategoryDialog: Boolean)
    fun startNavigation()
    fun openStore(data: String)
    fun openStoreDirectory()
    fun openJobsHome()
    fun openJobsSeeAllRecommendations()
    fun openJobsSalaryGuide(category: String?, subCategory: String?, fallbackUrl: String)
    fun openJobsProfile()
    fun showRecommendedForYouSearch(showCategoryDialog: Boolean)
    /**
     * screenAnchor and searchQueryId default to null, so a listing can be opened from its id
     * alone.
     */
    fun openListing(listingId: String, screenAnchor: String? = null, searchQueryId: String? = null)
    fun openShoppingCart()
    fun openMyHomes()
    fun openCollectionInvite(token: String)
    fun handleNotification()
    fun syncNotificationSettings()
    /**
     * @param fullUrl full url as supplied by the deeplink
     * @param canonicalPath path without prefix or postfix
     * @param parameterMap map of deeplink path and query parameter
     */
    @Deprecated("The slice logging test proved unsuccessful. Remove once collected data proves we can use it in prod")
    fun startStepUpUrlSearch(fullUrl: String, canonicalPath: String, parameterMap: HashMap<String, String>)
}
