/*
 * Routes events intercepted from a listing web view to native screens: search, a listing, a member
 * profile, email, the sell flow in edit or relist mode, or closing the host activity. handleEvent
 * passes each event to a private helper. Only the member helper suspends, awaiting a cached
 * listing fetch. Search parameters arrive as a query-style string and are turned into a map before
 * the search screen starts. Failures in the email and member paths are logged under one tag and
 * are not rethrown.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.koru.listingdetails.events.WebViewInterceptEvent
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

class WebViewNavigationHandler(
    private val listingRepository: ListingRepositoryApi,
    private val memberProfileNavigation: MemberProfileNavigation,
    private val logger: Logger,
    private val categoryManager: CategoryManager,
    private val standardSearchContainerNavigation: StandardSearchContainerNavigation
) {
    /**
     * Suspends only for Member events. Close finishes the activity that hosts the web view.
     */
    suspend fun handleEvent(activity: Activity, event: WebViewInterceptEvent) {
        when (event) {
            is WebViewInterceptEvent.Search -> {
                search(activity, event)
            }

            is WebViewInterceptEvent.Edit -> {
                edit(activity, event)
            }

            is WebViewInterceptEvent.Relist -> {
                relist(activity, event)
            }

            is WebViewInterceptEvent.FixedPriceOffer -> {
                fixedPriceOffer(activity, event)
            }

            is WebViewInterceptEvent.Member -> {
                member(activity, event)
            }

            is WebViewInterceptEvent.Email -> {
                email(activity, event)
            }

            is WebViewInterceptEvent.Listing -> {
                listing(activity, event)
            }

            is WebViewInterceptEvent.Close -> {
                activity.finish()
            }
        }
    }

    private fun search(activity: Activity, event: WebViewInterceptEvent.Search) {
        // For example, "q=bike&cat=&x" becomes ("q","bike") and ("cat",""), and "x" is dropped.
        // hashMapOf keeps the last value when a key repeats.
        val parameters = toParameterMap(event.parameters).toTypedArray()
        val map = hashMapOf(*parameters)
        // The search screen is always given an empty analytics bundle.
        val analyticsData = Bundle()
        return standardSearchContainerNavigation.start(
            activity,
            null,
            true,
            false,
            map,
            analyticsData
        )
    }

    private fun listing(activity: Activity, event: WebViewInterceptEvent.Listing) {
        return ListingFragment.start(activity, event.listingId)
    }

    private fun email(activity: Activity, event: WebViewInterceptEvent.Email) {
        val emailIntent = IntentUtil.getEmailIntent(event.email, event.subject)
        // Unlike the sold-summary email handler, this does not check beforehand that any app
        // resolves the intent; if none does, the failure is logged and the web view stays put.
        try {
            activity.startActivity(emailIntent)
        } catch (exception: ActivityNotFoundException) {
            logger.logException(android.util.Log.ERROR, TAG, exception)
        }
    }

    /**
     * Opens the listing's own member as MemberType.MEMBER, unlike the sold-summary handler, which
     * opens the buyer. An empty fetch returns silently, and any exception from the fetch or the
     * navigation is logged.
     */
    private suspend fun member(activity: Activity, event: WebViewInterceptEvent.Member) {
        try {
            val listing = listingRepository.retrieveListingWithCache(event.listingId, false)
                .awaitSingleOrNull()?.first ?: return
            val member = listing.member
            return memberProfileNavigation.start(
                context = activity,
                member = member,
                memberType = MemberType.MEMBER
            )
        } catch (exception: Exception) {
            logger.logException(android.util.Log.ERROR, TAG, exception)
        }
    }

    private fun fixedPriceOffer(activity: Activity, event: WebViewInterceptEvent.FixedPriceOffer) {
    }

    /**
     * Starts the sell activity in Edit mode for the event's listing; relist below differs only in
     * the sell mode.
     */
    private fun edit(activity: Activity, event: WebViewInterceptEvent.Edit) {
        return activity.startActivity(
            KoruSDUISellActivity.createIntent(
                activity = activity,
                sellMode = SellMode.Edit(listingId = event.listingId),
                resultCode = REQUEST_CODE_EDIT_LISTING
            )
        )
    }

    private fun relist(activity: Activity, event: WebViewInterceptEvent.Relist) {
        return activity.startActivity(
            KoruSDUISellActivity.createIntent(
                activity = activity,
                sellMode = SellMode.Relist(listingId = event.listingId),
                resultCode = REQUEST_CODE_RELIST_LISTING
            )
        )
    }

    /**
     * Each piece is split on every "=", so "a=b=c" yields ("a","b") and the rest is lost. No URL
     * decoding happens, so percent escapes reach the search map unchanged.
     */
    private fun toParameterMap(parameters: String): List<Pair<String, String>> {
        return parameters
            .split("&")
            .filter { it.contains("=") }
            .map { it.split("=") }
            .map { it[0] to if (1 < it.size) it[1] else "" }
    }

    companion object {
        private const val TAG = "WebViewNavigationHandler"
        private const val REQUEST_CODE_RELIST_LISTING = 150
        private const val REQUEST_CODE_EDIT_LISTING = 150
    }
}
