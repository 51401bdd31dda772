/*
 * Holds the single pick-up choice beside the ordered list of shipping and arranged delivery
 * choices.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class DeliveryOptionsSectionState(
    val pickUpOption: PickUpOption,
    val deliveryOptions: List<DeliveryOption>
) : ChassisState
