/*
 * Turns a discount percentage into a localized drawer title, with fixed wording for full and zero
 * discounts.
 */
package nz.co.fenrevel.fenrevel.feature.discounts.util

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
object DiscountsUtil {

    /**
     * Returns the corresponding discount title depending if the promotion is 100%, 0%, or partial.
     */
    @JvmStatic
    fun formatDiscountTitle(discountPercentage: Double, resources: Resources): String {
        // Matching uses exact Double equality. 100.0 and 0.0 pick fixed strings, while any other
        // value, such as 99.9 or 150.0, uses the partial template with the percentage as its
        // format argument.
        return when (discountPercentage) {
            100.0 -> resources.getString(R.string.drawer_title_success_fee_hundred_precent_off_promotion)
            0.0 -> resources.getString(R.string.drawer_title_success_fee_no_promotion)
            else -> resources.getString(R.string.drawer_title_success_fee_partly_off_promotion, discountPercentage)
        }
    }
}
