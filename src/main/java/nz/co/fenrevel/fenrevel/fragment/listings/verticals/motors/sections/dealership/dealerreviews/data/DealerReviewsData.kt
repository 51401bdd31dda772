/*
 * Holds the values the dealer reviews section displays: overall score, star icons, customer id and
 * rating count.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data

import nz.co.fenrevel.fenrevel.feature.dealershowroom.data.RatingStar

data class DealerReviewsData(
    val overallScore: Double,
    val starRating: List<RatingStar>,
    val customerId: String,
    val numberOfRatings: Int,
)
