/*
 * Finds the user's default delivery address by fetching the saved address list and the
 * default-address record at the same time on the IO dispatcher. It then picks the list entry whose
 * id matches the default, or a fallback when no default id is returned.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal class PostPurchaseLegacyAddressRepository(
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun getDefaultDeliveryAddress(): DeliveryAddress {
        return withContext(ioDispatcher) {
            // Both requests start before either is awaited, so the wait is roughly the slower
            // call, not the sum. A failure in one fails the whole withContext block.
            val addressesDeferred = async {
                wrapper.myFenreVelApi
                    .retrieveDeliveryAddressesSuspend(true)
            }
            val defaultIdDeferred = async {
                wrapper.myFenreVelApi
                    .retrieveDefaultDeliveryAddressSuspend()
            }

            val addresses = addressesDeferred.await()
            // Falls back to the membership address, then to the first address
            val defaultId = defaultIdDeferred.await()?.deliveryAddressId?.toString()
                ?: addresses.firstOrNull { it.isMembershipAddress }?.id
                ?: addresses.firstOrNull()?.id

            // The fallback chain only applies when the default record or its id is null. If the
            // server returns an id that is absent from the list, or the list is empty, this
            // throws.
            addresses.firstOrNull { it.id == defaultId }
                ?: error("No address found")
        }
    }
}
