/*
 * Runs the legacy address lookups on the injected I/O dispatcher, so the data-source calls execute
 * there whatever context the caller uses. Each method delegates one call and returns its nullable
 * result unchanged.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
class MakeOfferLegacyAddressesRepository(
    private val dataSource: MakeOfferLegacyAddressesDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * withContext suspends the caller until the fetch completes, and it rethrows any exception the
     * fetch raises.
     */
    suspend fun getDefaultDeliveryAddress(): DefaultDeliveryAddress? = withContext(ioDispatcher) {
        dataSource.getDefaultDeliveryAddress()
    }

    suspend fun getDeliveryAddresses(): List<DeliveryAddress>? = withContext(ioDispatcher) {
        dataSource.getDeliveryAddresses()
    }
}
