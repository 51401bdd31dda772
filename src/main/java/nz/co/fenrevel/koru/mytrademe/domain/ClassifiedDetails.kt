/*
 * Holds a classified listing's display price, numeric price and review counts, and picks the
 * bottom-start price text from them.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ClassifiedDetails(
    val priceDisplay: String?,
    val price: Double,
    private val positiveReviewCount: Int,
    private val reviewCount: Int
) {
    fun getStartBottomPriceText(priceType: MachinePriceType?) =
        when {
            // This check runs before the free check, so a price of -1 with an empty display price
            // yields the review-count key, or null when there are no reviews.
            priceDisplay.isNullOrEmpty() || priceDisplay == "$0.00" -> {
                if (reviewCount > 0) "display_review_count" else null
            }
            // A price of -1 is shown as free
            price == -1.0 -> "Free"
            // Only a leading "Asking price: " is stripped, so "Asking price: $5,000" becomes
            // "$5,000".
            priceType == MachinePriceType.ExclGST -> priceDisplay.removePrefix("Asking price: ")
            else -> priceDisplay
        }
}
