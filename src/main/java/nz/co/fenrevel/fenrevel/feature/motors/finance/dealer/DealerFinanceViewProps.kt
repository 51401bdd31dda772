/*
 * Groups the dealership, vehicle, finance estimate, listing and car details given to a dealer
 * finance view, and only the private dealershipName is non-null.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.dealer

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

@Instrumented
data class DealerFinanceViewProps(
    val dealershipId: String?,
    private val dealershipName: String,
    val vehicleId: String?,
    val financeEstimate: FinanceEstimate?,
    val listing: Listing?,
    val carDetails: SimpleCarDetails?,
)
