package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$DealerFinance$EmailTapped`(val motorsDealerId: String?, val motorsAutobaseVehicleId: String?) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DealerFinance$EmailTapped`) return false

        if (motorsDealerId != other.motorsDealerId) return false
        if (motorsAutobaseVehicleId != other.motorsAutobaseVehicleId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null ID hashes as 0; with only the dealer ID set the result is 31 times its hash.
        var result = motorsDealerId?.hashCode() ?: 0
        result = 31 * result + (motorsAutobaseVehicleId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmailTapped(motorsDealerId=$motorsDealerId, motorsAutobaseVehicleId=$motorsAutobaseVehicleId)"
    }
}
