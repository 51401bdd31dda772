/*
 * Carries the packaging details together with the list of shipping rates as one event of the
 * courier quotes view, and compares, hashes and prints by those two values so two events with the
 * same data count as equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.ShippingRateState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

@Instrumented
class OnAddResultsClicked(val packagingDetails: PackagingDetails, val shippingRates: List<ShippingRateState>) :
    CourierQuotesViewEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAddResultsClicked) return false

        if (packagingDetails != other.packagingDetails) return false
        // List equality compares the rates element by element in order, so the same rates in a
        // different order make the events unequal.
        if (shippingRates != other.shippingRates) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, keeping hashing consistent with equality.
     */
    override fun hashCode(): Int {
        var result = packagingDetails.hashCode()
        result = 31 * result + shippingRates.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnAddResultsClicked(packagingDetails=$packagingDetails, shippingRates=$shippingRates)"
    }
}
