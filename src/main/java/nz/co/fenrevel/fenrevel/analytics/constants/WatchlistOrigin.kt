package nz.co.fenrevel.fenrevel.analytics.constants

import java.util.Locale

import nz.co.fenrevel.common.stripe.StripeContent

/**
 * The place a watchlist action was triggered from, reported to analytics as the [value] string.
 */
sealed class WatchlistOrigin(val value: String) {

    /**
     * When an action was triggered from the home screen stripe
     */
    class HomeScreenStripe(stripe: StripeContent) : WatchlistOrigin(
            stripe.title?.lowercase(Locale.ROOT)?.replace(' ', '_') + "_homescreen_stripe"
    )

    /**
     * When an action was triggered from inside the listing details page
     */
    object ListingDetails : WatchlistOrigin("listing_details")

    /**
     * When the FAB button was tapped from the listing details page
     */
    object ListingDetailsFab : WatchlistOrigin("ldp_fab")

    /**
     * Tapped directly from the app bar
     */
    object ListingDetailsAppBar : WatchlistOrigin("ldp_action_bar")

    /**
     * Tapped from the more options dropdown menu
     */
    object ListingDetailsMoreOptions : WatchlistOrigin("ldp_more_options")

    /**
     * When an action was triggered from somewhere on the jobs listing page
     */
    object JobsApply : WatchlistOrigin("jobs_apply")

    /**
     * When an action was triggered from somewhere on the search results
     */
    object SearchResults : WatchlistOrigin("search_results")

    /**
     * When an action was triggered from related listings section in the listing details page
     */
    object RelatedListings : WatchlistOrigin("related_listings")

    /**
     * When an action was triggered from somewhere on the dealer page's other listings
     */
    object DealerOtherListings : WatchlistOrigin("dealer_other_listings")

    /**
     * When an action was triggered from a platinum carousel, tagged with its position
     */
    class PlatinumCarousel(carouselPosition: Int) : WatchlistOrigin(
            "platinum_carousel_$carouselPosition")

}
