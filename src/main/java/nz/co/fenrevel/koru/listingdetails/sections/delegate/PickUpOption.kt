/*
 * Says whether pick-up is offered; PickUp's location may be null, and NoPickUp carries nothing.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PickUpOption{
    data class PickUp(val pickupLocation : String?) : PickUpOption()
    data object NoPickUp: PickUpOption()
}
