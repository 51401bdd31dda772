package nz.co.fenrevel.fenrevel.feature.dealershowroom.data

import kotlin.math.roundToLong

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

/**
 *  Get a rating star list based on the dealer rating response overall score.
 */
fun DealerRatingOverviewResponse.starRating(): List<RatingStar> {
    // Round the score to the nearest half star
    val roundedScore = (2 * overallScore).roundToLong() / 2.0
    // Always returns exactly five stars. For example, a score of 3.7 rounds to 3.5, giving three
    // filled, one half and one empty. A score of 5 or more gives five filled, and 0 or below gives
    // five empty.
    return mutableListOf<RatingStar>().apply {
        repeat(5) {
            val starIndex = it + 1
            add(
                when {
                    starIndex <= roundedScore || roundedScore - it > 0.5 -> RatingStar(StarType.FILLED, R.drawable.star_filled)
                    // Exact comparison works because roundedScore is always a multiple of 0.5.
                    roundedScore - it == 0.5 -> RatingStar(StarType.HALF, R.drawable.star_half_filled)
                    else -> RatingStar(StarType.EMPTY, R.drawable.star)
                }
            )
        }
    }
}
