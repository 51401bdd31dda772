package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class `Event$DealerFinance$ApplyOnlineTapped`(val listing: Listing, val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event() {
    /**
     * Equal only when the listing and both IDs match; two null IDs count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DealerFinance$ApplyOnlineTapped`) return false

        if (listing != other.listing) return false
        if (motorsDealerId != other.motorsDealerId) return false
        if (motorsAutobaseVehicleId != other.motorsAutobaseVehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold as 31 * result + next, wrapping on Int overflow; with both IDs null the
        // result is listing.hashCode() * 961.
        var result = listing.hashCode()
        result = 31 * result + (motorsDealerId?.hashCode() ?: 0)
        result = 31 * result + (motorsAutobaseVehicleId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApplyOnlineTapped(listing=$listing, motorsDealerId=$motorsDealerId, " +
                "motorsAutobaseVehicleId=$motorsAutobaseVehicleId)"
    }
}
