/*
 * Holds the buyer protection details for the section. They are null when the listing's content
 * card carries none.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails

@Instrumented
data class BuyerProtectionState(
    val buyerProtectionDetails: BuyerProtectionDetails?
) : ChassisState
