/*
 * Closed set of delivery options: a shipping entry with display text and a price string, or a
 * to-be-arranged entry with text alone.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class DeliveryOption {
    @Instrumented
    data class ShippingTo(val text: String, val price: String): DeliveryOption()
    @Instrumented
    data class ToBeArranged(val text: String): DeliveryOption()
}
