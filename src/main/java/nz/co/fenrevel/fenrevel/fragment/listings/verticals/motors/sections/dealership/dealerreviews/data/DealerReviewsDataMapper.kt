/*
 * Converts a dealer rating overview response into the DealerReviewsData that the reviews UI
 * renders, copying the score and count as they are.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data

import nz.co.fenrevel.fenrevel.feature.dealershowroom.data.starRating
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

object DealerReviewsDataMapper {
    fun toUiState(
        ratingOverview: DealerRatingOverviewResponse
    ): DealerReviewsData {
        // The star list comes from the response's starRating extension, and customerId is turned
        // into text with toString.
        return DealerReviewsData(
            overallScore = ratingOverview.overallScore,
            starRating = ratingOverview.starRating(),
            customerId = ratingOverview.customerId.toString(),
            numberOfRatings = ratingOverview.numberOfRatings
        )
    }
}
