/*
 * Identifies where a watchlist action came from as an analytics string, fixed for most origins and
 * built from arguments for carousel positions and homescreen stripes; in a stripe title only
 * spaces become underscores, and other characters stay as they are.
 */
package nz.co.fenrevel.common.analytics.mapper

import java.util.Locale

sealed class WatchlistOrigin(val value: String) {
    object ListingDetails : WatchlistOrigin("listing_details")
    object SearchResults : WatchlistOrigin("search_results")
    object ListingDetailsMoreOptions : WatchlistOrigin("ldp_more_options")
    object ListingDetailsAppBar  : WatchlistOrigin("ldp_action_bar")
    object ListingDetailsFab: WatchlistOrigin("ldp_fab")
    object JobsApply: WatchlistOrigin("jobs_apply")
    object RelatedListings: WatchlistOrigin("related_listings")
    object SimilarJob: WatchlistOrigin("similar_job")
    object AgentUpdates: WatchlistOrigin("agent_updates")
    object DealerOtherListings: WatchlistOrigin("dealer_other_listings")
    object ViewingTracker: WatchlistOrigin("viewing_tracker_enquiry")
    /**
     * The position is embedded as given, so position 3 yields "platinum_carousel_3"; negative
     * values are not rejected.
     */
    class PlatinumCarousel(carouselPosition: Int) : WatchlistOrigin("platinum_carousel_$carouselPosition")
    /**
     * A null title yields "null_homescreen_stripe"; "Top Deals" yields
     * "top_deals_homescreen_stripe", lowercased with root locale rules.
     */
    class HomeScreenStripe(stripeTitle: String?) : WatchlistOrigin("${stripeTitle?.lowercase(Locale.ROOT)?.replace(' ', '_')}_homescreen_stripe")
}
