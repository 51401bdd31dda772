/*
 * Routes the listing's other-options events. Reporting a listing opens a web page built from a
 * remote-config URL template, and a category breadcrumb opens the search container for that
 * category.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.os.Bundle

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.NoWhenBranchMatchedException

import nz.co.fenrevel.koru.listingdetails.events.OtherOptionsNavigationEvent
import nz.co.fenrevel.koru.listingdetails.view.webview.KoruListingDetailsWebViewActivity
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig

@Instrumented
class OtherOptionsNavigationHandler(
    private val appConfig: RemoteConfig,
    private val searchContainerNavigation: StandardSearchContainerNavigation
) {
    /**
     * Any event other than the two matched subtypes throws NoWhenBranchMatchedException.
     */
    fun handleNavigationEvent(activity: Activity, event: OtherOptionsNavigationEvent) {
        when (event) {
            is OtherOptionsNavigationEvent.ReportThisListing -> {
                openWebViewForReportThisListing(activity, event.tmtmListingId)
            }
            is OtherOptionsNavigationEvent.CategoryBreadCrumb -> {
                // Starts search with the breadcrumb's mcat, both flags false, an empty string map
                // and an empty Bundle, so only the category is supplied.
                searchContainerNavigation.start(
                    activity,
                    event.category.mcat,
                    false,
                    false,
                    hashMapOf<String, String>(),
                    Bundle(),
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun openWebViewForReportThisListing(activity: Activity, listingId: String) {
        val subConfig = appConfig.marketplaceSubConfig()
        // Holds the report URL. Every <LISTING_ID> in the template is replaced, so with id 123
        // that token becomes 123; a template without the token is passed unchanged.
        val containingActivity =
            subConfig.webBasedReportListingUrl.replace("<LISTING_ID>", listingId)
        KoruListingDetailsWebViewActivity.start(
            activity,
            listingId,
            containingActivity
        )
    }
}
