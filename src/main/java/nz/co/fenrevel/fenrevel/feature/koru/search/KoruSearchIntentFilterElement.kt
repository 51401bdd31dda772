/*
 * Routes deep-link and URL requests for a host activity by implementing IntentFilterElement for
 * Koru search. Search requests merge the URL's query parameters into the caller's map, resolve a
 * category through categoryManager on an IO coroutine tied to the activity's lifecycle, and hand
 * the category's mcat and the parameters to standardSearchContainerNavigation. Listing and Koru
 * search requests build fragments and push or replace them through navigation interfaces that the
 * parent activity implements, and otherwise start a new activity. Unhandled URLs open in a custom
 * tab via webView. Many other entry points throw IllegalStateException, and a few return Unit
 * without doing anything.
 */
package nz.co.fenrevel.fenrevel.feature.koru.search

import android.net.Uri
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.extension.extractQueryParametersAsSnakeCase
import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragmentArgumentsBuilder
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.FragmentNavigable
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.view.intentfilter.IntentFilterElement
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The parent activity serves as the Context, the coroutine scope owner and the navigation host for
 * every method that uses it, so it must outlive the work those methods start.
 */
@Instrumented
class KoruSearchIntentFilterElement(
    val parent: ComponentActivity,
    private val categoryManager: CategoryManager,
    private val sessionManager: SessionManager,
    private val standardSearchContainerNavigation: StandardSearchContainerNavigation,
    private val logger: Logger,
    private val webView: TMWebView,
) : IntentFilterElement {

    //region open discover
    override fun openDiscover() {
        TODO("Not yet implemented")
    }
    //endregion

    //region start search
    override fun startSearch(data: String, showCategoryDialog: Boolean) {
        TODO("Not yet implemented")
    }
    //endregion

    override fun startSearch(data: String, categoryId: Int, parameterMap: HashMap<String, String>, screenAnchor: ScreenAnchor?) {
        // The URI's query parameters are copied into the caller's own map, so a query key that is
        // already present replaces the caller's value, and the caller sees the change.
        parameterMap.putAll(Uri.parse(data).extractQueryParametersAsSnakeCase())
        // The category lookup suspends, so it runs on an IO coroutine in the activity's
        // lifecycleScope, which is cancelled if the activity is destroyed before the lookup
        // finishes.
        parent.lifecycleScope.launch(Dispatchers.IO) {
            // An unknown id yields null, and navigation still starts with a null mcat rather than
            // being skipped.
            val category = categoryManager.getCategoryOrNullByIdSuspending(categoryId)
            standardSearchContainerNavigation.start(
                // construct using standard search, with default header,etc and parameter list
                parent,
                category?.mcat,
                false,
                false,
                parameterMap,
                bundleOf()
            )
        }
    }

    /**
     * Plain parameter-map searches with a category dialog flag are not accepted here; calling this
     * throws IllegalStateException.
     */
    override fun startSearch(parameterMap: HashMap<String, String>, showCategoryDialog: Boolean) = throw IllegalStateException()

    /**
     * The parse result already carries the category mcat, so no lookup or coroutine is needed and
     * navigation starts on the calling thread; null parameters become an empty map.
     */
    override fun startSearch(parsedDeeplinkParseResult: SearchDeeplinkParser.SearchDeeplinkParseResult, screenAnchor: ScreenAnchor?) {
        standardSearchContainerNavigation.start(
            parent,
            parsedDeeplinkParseResult.categoryMcat,
            false,
            false,
            parsedDeeplinkParseResult.parameters ?: hashMapOf(),
            bundleOf()
        )
    }

    override fun startStepUpUrlSearch(
        fullUrl: String,
        canonicalPath: String,
        parameterMap: HashMap<String, String>
    ) {
        // The URL's query parameters are merged into the caller's map the same way as in the
        // category-id search.
        parameterMap.putAll(Uri.parse(fullUrl).extractQueryParametersAsSnakeCase())
        parent.lifecycleScope.launch(Dispatchers.IO) {
            // The path is shortened one segment at a time until a category matches. For example,
            // "/a/b/c" with no match is tried as "/a/b", then "/a", then "", and the loop stops
            // once the path is empty. A path with no slash, such as "motors", gets only the first
            // lookup.
            var currentCatPath = canonicalPath
            var category = categoryManager.getCategoryByRawPathSuspending(currentCatPath)

            // Step up one path segment at a time until a category matches
            while (category == null && currentCatPath.isNotEmpty() && currentCatPath.contains('/')) {
                currentCatPath = currentCatPath.substringBeforeLast('/')
                // Each pass does one more lookup, so the number of retries is at most the number
                // of slashes in the original path.
                category = categoryManager.getCategoryByRawPathSuspending(currentCatPath)
            }
            // If no prefix of the path matched, category is null here and the search opens with a
            // null mcat.
            standardSearchContainerNavigation.start(
                // construct using standard search, with default header,etc and parameter list
                parent,
                category?.mcat,
                false,
                false,
                parameterMap,
                bundleOf()
            )
        }
    }


    //region open favourites
    override fun openFavourites(tabIndex: Int) = throw IllegalStateException()
    //endregion

    //region open one dollar search
    override fun startOneDollarSearch(data: String, showCategoryDialog: Boolean) = throw IllegalStateException()
    //endregion

    //region open recommended search
    override fun showRecommendedForYouSearch(showCategoryDialog: Boolean) = throw IllegalStateException()
    //endregion

    //region open listing
    override fun openListing(listingId: String, screenAnchor: String?, searchQueryId: String?) {
        logger.log(Log.INFO, TAG, "open listing: %s", listingId)
        // The fragment's arguments are taken from the extras of the intent that
        // ListingFragment.buildIntent builds, so in-activity navigation gets the same id, query id
        // and anchor bundle as an intent launch would.
        val listingFragmentIntent = ListingFragment.buildIntent(parent, listingId, searchQueryId, screenAnchor)
        val listingFragment = ListingFragment()
        // The cast below requires the parent to implement FragmentNavigationInterface; otherwise
        // it throws ClassCastException.
        listingFragment.arguments = listingFragmentIntent.extras

        (parent as FragmentNavigationInterface).pushFragment(listingFragment, true)
    }
    //endregion

    //region open koru listing
    override fun openKoruListing(listingId: String) {
        // Only the id is logged; no screen is opened for a Koru listing.
        logger.log(Log.INFO, TAG, "open Koru listing: %s", listingId)
    }
    //endregion

    //region open koru search
    override fun openKoruSearch(searchUri: String) {
        logger.log(Log.INFO, TAG, "open Koru search: $searchUri")
        // The search URI is the only argument passed to the Koru search fragment.
        val arguments = KoruSearchFragmentArgumentsBuilder()
            .setSearchUri(searchUri)
            .buildArguments()
        // The starting intent targets SimpleFragmentActivity and is used either as a fragment
        // source or as a real activity launch, depending on the branch below.
        val startingIntent = KoruSearchFragment.getStartingIntent(
            parent,
            SimpleFragmentActivity::class.java,
            arguments
        )

        // Inside this branch the parent is smart-cast to FragmentNavigable, so the fragment
        // replaces the current one in place instead of starting a new activity.
        if (parent is FragmentNavigable) {
            val fragment = BottomNavigationActivity.createFragment(
                parent,
                intent = startingIntent,
                sessionManager
            )
            parent.replaceFragment(fragment)
        } else {
            // A parent that is not FragmentNavigable gets a separate SimpleFragmentActivity
            // hosting the Koru search fragment.
            parent.startActivity(startingIntent)
        }
    }
    //endregion

    override fun openMyHomes() = throw IllegalStateException()

    /**
     * Property insights entry points are not accepted by this element and throw on every call.
     */
    override fun openPropertyInsights(id: String, trackProperty: Boolean) = throw IllegalStateException()

    override fun openPropertyInsightsSearch(
        initialAddress: List<String>,
        initialParameters: SoldSearchParameters
    ) = throw IllegalStateException()

    //region open property home
    override fun openPropertyHome() = throw IllegalStateException()
    //endregion

    //region open jobs salary guide
    override fun openJobsSalaryGuide(
        category: String?,
        subCategory: String?,
        fallbackUrl: String
    ) = throw IllegalStateException()
    //endregion

    //region notification
    override fun handleNotification() = throw IllegalStateException()
    //endregion

    //region Navigation
    override fun startNavigation() = throw IllegalStateException()
    //endregion

    //region Sell
    override fun startSell() = throw IllegalStateException()
    //endregion

    //region CarSell
    override fun startCarSell() = throw IllegalStateException()
    //endregion

    //region Store
    override fun openStore(data: String) = throw IllegalStateException()
    //endregion

    //region Store directory
    override fun openStoreDirectory() = throw IllegalStateException()
    //endregion

    //region Activate account
    override fun activateAccount(memberId: String, token: String) = throw IllegalStateException()
    //endregion

    //region GTM url referral
    override fun logGtmUrlReferral(data: String, isResolved: Boolean) = Unit
    //endregion

    //region Unhandled url
    override fun onUnhandledUrl(url: String) {
        logger.log(Log.INFO, TAG, "unhandled url: $url")
        // The URL is opened in a custom tab launched from the parent activity after being logged.
        webView.launchCustomTab(parent, url, true)
    }
    //endregion

    override fun recordInstrumentationEvent(event: InstrumentationEvent) = Unit

    /**
     * Notification settings sync, session restore and session attribution return Unit without
     * doing anything, so callers can invoke them without side effects.
     */
    override fun syncNotificationSettings() = Unit

    override fun restoreUserSession() = Unit

    override fun openShoppingCart() = throw IllegalStateException()

    override fun openJobsHome() = throw IllegalStateException()

    override fun openJobsSeeAllRecommendations() = throw IllegalStateException()

    override fun openMotorsHome() = throw IllegalStateException()

    override fun openMotorsValueMyCar() = throw IllegalStateException()

    override fun openMotorsHomeCarSell() = throw IllegalStateException()

    override fun openMotorsHomeSellCategoryPicker() = throw IllegalStateException()

    override fun recordSessionAttribution(url: String) = Unit

    override fun openCollectionInvite(token: String) = throw IllegalStateException()

    override fun openJobsProfile() = throw IllegalStateException()

    companion object {
        // Shared log tag for the listing, Koru listing, Koru search and unhandled-URL messages.
        private const val TAG = "KoruSearchIntentFilterElement"
    }

}
