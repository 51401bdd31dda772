package nz.co.fenrevel.torvinex.watchlist

import java.util.Locale

import nz.co.fenrevel.common.stripe.StripeContent

/**
 * Class representing the origin of the watchlist action to help provide context for subsequent
 * analytics and logging
 */
sealed class WatchlistOrigin(val value: String) {
    /**
     * Indicates the watchlist toggle was actioned from a related listings row on the listing
     * details page
     */
    object RelatedListings : WatchlistOrigin("related_listings")

    /**
     * Indicates the watchlist toggle was actioned from the Platinum carousel on the homepage
     *
     * @param carouselPosition the position of the card that was tapped in the carousel
     */
    class PlatinumCarousel(carouselPosition: Int) : WatchlistOrigin("platinum_carousel_$carouselPosition")

    /**
     * Indicates the watchlist toggle was actioned from a remote configured stripe located on the
     * home screen
     *
     * @param stripe [StripeContent] relating to a remote-configured stripe
     */
    class HomeScreenStripe(stripe: StripeContent) : WatchlistOrigin("${stripe.title?.lowercase(Locale.ROOT)?.replace(' ', '_')}_homescreen_stripe")

    /**
     * Indicates the watchlist toggle was actioned from the search results screen or the SRP page
     */
    object SearchResults : WatchlistOrigin("search_results")

    /**
     * Indicates the watchlist toggle was actioned from a listing details page that had been reached
     * via a non-related listing (search card, buy now, recently viewed etc)
     */
    object ListingDetails : WatchlistOrigin("listing_details")

    /**
     * Indicates the watchlist toggle was actioned from the 'More options' button on the listing
     * details page
     */
    object ListingDetailsMoreOptions : WatchlistOrigin("ldp_more_options")

    /**
     * Indicates the watchlist toggle was actioned from the app bar on the listing details page
     */
    object ListingDetailsAppBar : WatchlistOrigin("ldp_action_bar")

    /**
     * Indicates the watchlist toggle was actioned from the FAB on the listing details page
     */
    object ListingDetailsFab : WatchlistOrigin("ldp_fab")

    /**
     * Indicates the watchlist toggle was actioned from the viewing tracker details screen
     */
    object ViewingTracker : WatchlistOrigin("viewing_tracker_enquiry")

    /**
     * Indicates the watchlist toggle was actioned from the dealer "More listings for ..." list
     * item in the Seller Summary section on the listing details page
     */
    object DealerOtherListings : WatchlistOrigin("dealer_other_listings")

    object JobsApply : WatchlistOrigin("jobs_apply")

    object SimilarJob : WatchlistOrigin("similar_job")
}
