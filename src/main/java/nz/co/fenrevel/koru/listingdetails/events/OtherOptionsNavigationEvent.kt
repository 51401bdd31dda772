/*
 * Groups the listing's other-options navigation events: opening a category breadcrumb with its
 * Category, and reporting the listing by its id.
 */
package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
sealed interface OtherOptionsNavigationEvent: NavigationEvent {
    data class CategoryBreadCrumb(val category: Category): OtherOptionsNavigationEvent
    data class ReportThisListing(val tmtmListingId: String): OtherOptionsNavigationEvent
}
