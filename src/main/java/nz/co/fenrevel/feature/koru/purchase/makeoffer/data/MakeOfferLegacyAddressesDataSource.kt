/*
 * Fetches the saved delivery addresses and the default address from the legacy API held by the
 * wrapper. Both are suspending calls that may return null.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
class MakeOfferLegacyAddressesDataSource(
    private val wrapper: FenreVelWrapper,
) {
    /**
     * The list is returned exactly as the API call yields it.
     */
    suspend fun getDeliveryAddresses(): List<DeliveryAddress>? = wrapper.myFenreVelApi.retrieveDeliveryAddressesSuspend(true)

    suspend fun getDefaultDeliveryAddress(): DefaultDeliveryAddress? = wrapper.myFenreVelApi.retrieveDefaultDeliveryAddressSuspend()
}
