/*
 * Handles a request to add a shipping option, using the first available region. If any regions
 * exist, it builds a new delivery option list from that region's shipping code, passes the list
 * back through the update callback, and then animates the scroll to the bottom. If no regions
 * exist, it shows the location error as a short toast and changes nothing.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.extensions.addNewDeliveryOption
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.viewmodel.Region

@Instrumented
private class AddFirstRegionShippingOption(
    private val availableRegions: List<Region>,
    private val onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    private val shippingOptions: List<DeliveryOptionWrapper>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val locationErrorMessage: String,
    private val scrollState: ScrollState
) : Function0<Unit> {
    override fun invoke() {
        // This guard is required because first() throws on an empty list.
        if (availableRegions.isNotEmpty()) {
            this.onUpdatedAttribute(
                this.shippingOptions.addNewDeliveryOption(
                    availableRegions.first().shippingCode
                )
            )

            // animateScrollTo is a suspend function, so it runs in the supplied scope, and
            // maxValue is read when the coroutine runs.
            this.coroutineScope.launch {
                this@AddFirstRegionShippingOption.scrollState.animateScrollTo(
                    this@AddFirstRegionShippingOption.scrollState.maxValue
                )
            }
        } else {
            Toast.makeText(this.context, this.locationErrorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
