/*
 * Maps a legacy delivery address into the make-offer screen's address data through a member
 * extension function, so callers need an instance in scope to use it.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryAddressData
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
class MakeOfferDeliveryAddressMapper {
    fun DeliveryAddress.toUiState() = DeliveryAddressData(
        id = try {
            id.toLong()
        } catch (e: NumberFormatException) {
            null
        },
        name = name,
        address = listOfNotNull(address1, address2, suburb, city)
            .filter(String::isNotEmpty)
            .joinToString(),
    )
}
