package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Either ID may be null, and equals treats a pair of nulls as equal.
 */
@Instrumented
class `Event$DealerFinance$NewEstimateRequested`(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DealerFinance$NewEstimateRequested`) return false

        if (motorsDealerId != other.motorsDealerId) return false
        if (motorsAutobaseVehicleId != other.motorsAutobaseVehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null contributes 0, so two null IDs hash to 0 and only a vehicle ID gives its plain
        // hash.
        var result = motorsDealerId?.hashCode() ?: 0
        result = 31 * result + (motorsAutobaseVehicleId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewEstimateRequested(motorsDealerId=$motorsDealerId, " +
                "motorsAutobaseVehicleId=$motorsAutobaseVehicleId)"
    }
}
