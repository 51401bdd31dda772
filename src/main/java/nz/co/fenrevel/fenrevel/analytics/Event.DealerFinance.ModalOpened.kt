package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class `Event$DealerFinance$ModalOpened`(val listing: Listing, val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DealerFinance$ModalOpened`) return false

        if (listing != other.listing) return false
        if (motorsDealerId != other.motorsDealerId) return false
        if (motorsAutobaseVehicleId != other.motorsAutobaseVehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // With both IDs null this yields listing.hashCode() * 961, since each null step adds 0
        // after multiplying by 31.
        var result = listing.hashCode()
        result = 31 * result + (motorsDealerId?.hashCode() ?: 0)
        result = 31 * result + (motorsAutobaseVehicleId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModalOpened(listing=$listing, motorsDealerId=$motorsDealerId, " +
                "motorsAutobaseVehicleId=$motorsAutobaseVehicleId)"
    }
}
