/*
 * Reads DealerReviewsFragment arguments back using the builder's keys.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

/**
 * The required strings fail with !! when the fragment has no arguments and throw
 * IllegalStateException when the key is absent.
 */
val DealerReviewsFragment.listingId: String
    get() = arguments!!.getString("extra_listing_id")
        ?: throw IllegalStateException()

val DealerReviewsFragment.customerId: String
    get() = arguments!!.getString("extra_customer_id")
        ?: throw IllegalStateException()

val DealerReviewsFragment.dealerName: String
    get() = arguments!!.getString("extra_dealer_name")
        ?: throw IllegalStateException()

/**
 * Bundle primitive getters do not signal absence: a missing score reads 0.0 and a missing count
 * reads 0.
 */
val DealerReviewsFragment.dealerRatingScore: Double
    get() = arguments!!.getDouble("extra_dealer_rating_score")

val DealerReviewsFragment.numberOfReviews: Int
    get() = arguments!!.getInt("extra_number_of_reviews")

/**
 * A safe call is used here, so a fragment with no arguments or with no entry for this key both
 * yield null.
 */
val DealerReviewsFragment.dealerLogo: String?
    get() = arguments?.getString("extra_dealer_branding_logo")

val DealerReviewsFragment.dealerBackgroundColour: String?
    get() = arguments?.getString("extra_dealer_branding_background_colour")
