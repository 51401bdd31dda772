/*
 * Holds a dealer's rating summary for a listing. Its defaults describe a dealer with no ratings,
 * so a model built from only a dealership name fails shouldDisplay.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

@Instrumented
data class DealerRatingOverviewModel(
    val dealershipName: String,
    val customerId: String = "",
    val overallScore: Double = 0.0,
    val numberOfRatings: Int = 0,
    private val highlightedRatingText: String = "",
    private val highlightedRatingAuthor: String = "",
    private val highlightedRatingDate: Date? = null,
    private val highlightedRatingAuthorLocation: String = ""
) {
    fun shouldDisplay(): Boolean {
        // All three must hold: at least one rating, a non-blank name and a positive score.
        return numberOfRatings > 0 && dealershipName.isNotBlank() && overallScore > 0.0
    }

    fun normalisedScore(): Double {
        // Rounds to the nearest half point. For example, 3.74 × 2 = 7.48 rounds to 7, giving 3.5;
        // 3.75 × 2 = 7.5 rounds up to 8, giving 4.0.
        return (Math.round(overallScore * 2) / 2.0)
    }
}
