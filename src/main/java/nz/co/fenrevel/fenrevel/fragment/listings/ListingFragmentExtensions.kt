/*
 * Extension functions on GenericVerticalFragment that fill the listing-details sticky section with
 * Compose content for property and job listings, and pass a related listing's watchlist change to
 * the watchlist collection manager. Both sticky binders return without drawing when the fragment's
 * binding is null, so they only take effect while the view exists. Taps in the sticky content call
 * back into the fragment's own handlers.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.rentalstickybuttons.RentalStickyBar
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.ApplyVia
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui.JobsCTAContent
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme
import java.util.Date

/**
 * The property listing's sticky bar: the same enquiry, apply and call actions as the member
 * section's, answered by this screen.
 */
fun GenericVerticalFragment.bindPropertyStickySection() {
    // Copied into a local so the lambdas below capture this listing as non-null, instead of
    // rereading the fragment's property when tapped.
    val listing = this.listing ?: return
    val stickySection = binding?.listingDetailsStickySection ?: return
    // The mapper takes three button labels, the agency's agents (null without an agency), the
    // property flag and the application URL. Its result is built once per bind, outside the
    // composition.
    val barData = RentalStickyBarDataMapper.mapRentalStickyBarViewData(
        getString(R.string.property_email_enquiry),
        getString(R.string.button_apply_now),
        getString(R.string.call_agent_action),
        listing.agency?.agents,
        listing.isPropertyListing,
        listing.rentiApplicationUrl,
    )
    // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
    // is detached.
    stickySection.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    stickySection.setContent {
        TangramTheme {
            // The secondary action does nothing when the listing has no application URL, so
            // onPropertyApplyClicked only ever gets a non-null URL.
            RentalStickyBar(
                viewData = barData,
                enquiryAction = { onPropertyEnquiryClicked() },
                secondaryAction = { listing.rentiApplicationUrl?.let { onPropertyApplyClicked(it) } },
            )
        }
    }
}

/**
 * The job listing's sticky apply bar: the same call to apply as the job application section's,
 * answered by this screen.
 */
fun GenericVerticalFragment.updateJobsApplySticky(listing: Listing) {
    val stickySection = binding?.listingDetailsStickySection ?: return
    // Quick apply holds when the web_contact attribute is missing or empty; any web_contact value
    // makes it false. JobApplicationSection.updateView uses the same rule and fallbacks.
    val isQuickApply = ListingUtil.findAttributeValue(listing, "web_contact").isNullOrEmpty()
    val now = Date()
    // A listing without a start date counts as listed 0 days ago; without an end date the closing
    // count below is -1. One Date serves both counts.
    val daysSinceListed = listing.startDate?.let { DateUtil.calculateDaysBetweenDates(it, now) } ?: 0
    val daysUntilClosing = listing.endDate?.let { DateUtil.calculateDaysBetweenDates(now, it) } ?: -1
    // The config is fetched through get() on each call, so its thresholds are read at bind time.
    val jobsSubConfig = appConfig.get().jobsSubConfig()
    stickySection.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    stickySection.setContent {
        JobsCTAContent(
            isQuickApply = isQuickApply,
            applicantCount = daysSinceListed,
            isApplied = listing.hasAppliedForJob(),
            earlyApplicantLimit = jobsSubConfig.fomoFlagEarlyApplicantDays,
            onApplyForJobClicked = { applyVia ->
                when (applyVia) {
                    ApplyVia.APP -> onApplyViaApp()
                    ApplyVia.ADVERTISER -> onApplyViaAdvertiser()
                }
            },
            closingSoonThreshold = jobsSubConfig.fomoFlagClosingSoonDays,
            daysUntilClosing = daysUntilClosing,
        )
    }
}

/**
 * Watchlists a related listing through the watchlist collections, which show their own prompts.
 * The related listing was not found by the search this listing came from, so no search query is
 * given.
 */
fun GenericVerticalFragment.relatedSectionWatchlistCollectionFlow(
    listingSnapshot: WatchlistEntry,
    listing: SearchStripeContent.SearchStripeListing,
) {
    // The state pairs the related listing's id with the snapshot's watchlist flag and asAt time.
    // The root view goes in as null once the fragment's binding is gone.
    watchlistCollectionManagerLazy.get().manageWatchlistState(
        lifecycleScope,
        WatchlistState(listing.listingId, listingSnapshot.isOnWatchlist, listingSnapshot.asAt),
        binding?.root,
        childFragmentManager,
        null,
        null,
        null,
    )
}
