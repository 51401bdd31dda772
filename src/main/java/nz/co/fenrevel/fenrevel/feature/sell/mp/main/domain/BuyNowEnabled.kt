/*
 * Pricing event carrying one checkbox flag; equals, hashCode and toString all derive only from
 * isChecked, so two instances with the same flag compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuyNowEnabled(val isChecked: Boolean) : PricingSellStateEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyNowEnabled) return false
        return isChecked == other.isChecked
    }

    override fun hashCode(): Int = isChecked.hashCode()

    override fun toString(): String = "BuyNowEnabled(isChecked=${isChecked})"

}
