package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality compares both nullable IDs; null on both sides counts as the same.
 */
@Instrumented
class `Event$DealerFinance$PhoneTapped`(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DealerFinance$PhoneTapped`) return false

        if (motorsDealerId != other.motorsDealerId) return false
        if (motorsAutobaseVehicleId != other.motorsAutobaseVehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null dealer ID starts at 0, so a lone vehicle ID hashes to its own hash.
        var result = motorsDealerId?.hashCode() ?: 0
        result = 31 * result + (motorsAutobaseVehicleId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneTapped(motorsDealerId=$motorsDealerId, motorsAutobaseVehicleId=$motorsAutobaseVehicleId)"
    }
}
