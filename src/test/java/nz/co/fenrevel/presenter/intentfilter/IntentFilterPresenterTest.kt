/*
 * Feeds VIEW intents with fenrevel.co.nz links to IntentFilterPresenter and checks, through a
 * recording element, which route it takes. Building the presenter is the whole action: nothing is
 * called on it afterwards, so the assertions read what its construction did. Navigation calls land
 * in routes, and links it cannot match land in unhandled.
 */
package nz.co.fenrevel.presenter.intentfilter

import android.content.Intent
import android.net.Uri
import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.view.intentfilter.IntentFilterElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentFilterPresenterTest {

    /**
     * The third argument is true in every test.
     */
    private fun route(url: String): RecordingElement {
        val element = RecordingElement()
        IntentFilterPresenter(element, Intent(Intent.ACTION_VIEW, Uri.parse(url)), true)
        return element
    }

    @Test
    fun `a listing link opens that listing`() {
        val element = route("https://www.fenrevel.co.nz/a/marketplace/computers/listing/12345678")

        // The recorded ID is the last segment of the link's path.
        assertEquals(listOf("openListing 12345678"), element.routes)
        // A routed link must not also be reported as unhandled.
        assertEquals(emptyList<String>(), element.unhandled)
    }

    @Test
    fun `a motors link with a make ending in a is searched with its whole category path`() {
        val element = route("https://www.fenrevel.co.nz/motors/cars/mazda/cx-5")

        // Only the canonical path is recorded, with no host and no leading slash.
        assertEquals(listOf("startStepUpUrlSearch motors/cars/mazda/cx-5"), element.routes)
    }

    @Test
    fun `an unknown link goes to onUnhandledUrl`() {
        val url = "https://www.fenrevel.co.nz/no-such-page/here"
        val element = route(url)

        // The link reaches onUnhandledUrl exactly as given.
        assertEquals(listOf(url), element.unhandled)
        assertTrue(element.routes.isEmpty())
    }

    /** Records the routes the presenter takes; bookkeeping calls are left out. */
    private class RecordingElement : IntentFilterElement {
        /**
         * Only openListing and startStepUpUrlSearch add an argument to their entry; every other
         * route records its name alone, so a test can tell which route ran but not with what.
         */
        val routes = mutableListOf<String>()
        val unhandled = mutableListOf<String>()

        /**
         * screenAnchor and searchQueryId are not recorded.
         */
        override fun openListing(listingId: String, screenAnchor: String?, searchQueryId: String?) {
            routes += "openListing $listingId"
        }

        override fun onUnhandledUrl(url: String) {
            unhandled += url
        }

        /**
         * These overrides add nothing to either list, so both lists stay equal to the expected
         * routes whether or not the presenter makes these calls.
         */
        override fun restoreUserSession() {}
        /**
         * Account activation records neither the member nor the token.
         */
        override fun activateAccount(memberId: String, token: String) { routes += "activateAccount" }
        override fun recordSessionAttribution(url: String) {}
        override fun logGtmUrlReferral(data: String, isResolved: Boolean) {}
        override fun recordInstrumentationEvent(event: InstrumentationEvent) {}
        /**
         * All four startSearch overloads record the same entry, so routes cannot tell them apart.
         */
        override fun startSearch(data: String, showCategoryDialog: Boolean) { routes += "startSearch" }
        override fun startSearch(
            parsedDeeplinkParseResult: SearchDeeplinkParser.SearchDeeplinkParseResult,
            screenAnchor: ScreenAnchor?,
        ) { routes += "startSearch" }
        override fun startSearch(parameterMap: HashMap<String, String>, showCategoryDialog: Boolean) { routes += "startSearch" }
        @Deprecated("Prefer using parsed data")
        override fun startSearch(data: String, categoryId: Int, parameterMap: HashMap<String, String>, screenAnchor: ScreenAnchor?) {
            routes += "startSearch"
        }
        override fun openMotorsHomeCarSell() { routes += "openMotorsHomeCarSell" }
        override fun startCarSell() { routes += "startCarSell" }
        override fun openMotorsHome() { routes += "openMotorsHome" }
        override fun openMotorsHomeSellCategoryPicker() { routes += "openMotorsHomeSellCategoryPicker" }
        override fun openMotorsValueMyCar() { routes += "openMotorsValueMyCar" }
        override fun openPropertyHome() { routes += "openPropertyHome" }
        /**
         * Property routes record no id, address or parameters.
         */
        override fun openPropertyInsights(id: String, trackProperty: Boolean) { routes += "openPropertyInsights" }
        override fun openPropertyInsightsSearch(initialAddress: List<String>, initialParameters: SoldSearchParameters) {
            routes += "openPropertyInsightsSearch"
        }
        override fun openDiscover() { routes += "openDiscover" }
        override fun openFavourites(tabIndex: Int) { routes += "openFavourites" }
        /**
         * Koru listing and search routes record their name only, not the id or URI.
         */
        override fun openKoruListing(listingId: String) { routes += "openKoruListing" }
        override fun openKoruSearch(searchUri: String) { routes += "openKoruSearch" }
        override fun startSell() { routes += "startSell" }
        override fun startOneDollarSearch(data: String, showCategoryDialog: Boolean) { routes += "startOneDollarSearch" }
        override fun startNavigation() { routes += "startNavigation" }
        override fun openStore(data: String) { routes += "openStore" }
        override fun openStoreDirectory() { routes += "openStoreDirectory" }
        override fun openJobsHome() { routes += "openJobsHome" }
        override fun openJobsSeeAllRecommendations() { routes += "openJobsSeeAllRecommendations" }
        /**
         * Category, subcategory and fallback URL are dropped.
         */
        override fun openJobsSalaryGuide(category: String?, subCategory: String?, fallbackUrl: String) {
            routes += "openJobsSalaryGuide"
        }
        override fun openJobsProfile() { routes += "openJobsProfile" }
        override fun showRecommendedForYouSearch(showCategoryDialog: Boolean) { routes += "showRecommendedForYouSearch" }
        override fun openShoppingCart() { routes += "openShoppingCart" }
        override fun openMyHomes() { routes += "openMyHomes" }
        override fun openCollectionInvite(token: String) { routes += "openCollectionInvite" }
        /**
         * handleNotification counts as a route, while syncNotificationSettings below records
         * nothing.
         */
        override fun handleNotification() { routes += "handleNotification" }
        override fun syncNotificationSettings() {}
        /**
         * fullUrl and parameterMap are dropped, and the entry holds only the canonical path.
         */
        @Deprecated("The slice logging test proved unsuccessful. Remove once collected data proves we can use it in prod")
        override fun startStepUpUrlSearch(fullUrl: String, canonicalPath: String, parameterMap: HashMap<String, String>) {
            routes += "startStepUpUrlSearch $canonicalPath"
        }
    }
}
