package nz.co.fenrevel.feature.koru.purchase.buynow.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.DefaultDeliveryAddress
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import retrofit2.Response

/**
 * A class that loads the delivery addresses from the API, then the default address from the API.
 * Then we return the best match:
 *  - If we have a default address: return that.
 *  - If we have a membership address: return that.
 *  - If we have any address: return the first one.
 * If we have no addresses: throws an exception.
 */
internal class LegacyAddressesRepository(
    private val dataSource: LegacyAddressesDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getDefaultDeliveryAddress(): DeliveryAddress =
        withContext(ioDispatcher) {
            val addresses = dataSource.getDeliveryAddresses()
            val defaultAddress = dataSource.getDefaultDeliveryAddress()
            // Zip pairs the first emission of each request, so both responses must arrive before
            // an address is chosen.
            Observable.zip(addresses, defaultAddress) { addressesResponse, defaultAddressResponse ->
                val createViewModel =
                    defaultAddressResponse.defaultAddressId()
                        ?: addressesResponse.membershipAddressId()
                        ?: addressesResponse.firstAddressId()

                // The chosen id is looked up in the list body, so a default id absent from the
                // list, an empty list or a failed list response all throw.
                addressesResponse
                    .body()
                    ?.firstOrNull { it.id == createViewModel }
                    ?: throw IllegalStateException("No address found")
            }.awaitSingle()
        }

    /**
     * A failed response yields null so the search falls through to the membership address, then
     * the first address.
     */
    private fun Response<DefaultDeliveryAddress>.defaultAddressId(): String? =
        if (isSuccessful) body()?.deliveryAddressId?.toString() else null

    private fun Response<List<DeliveryAddress>>.membershipAddressId(): String? =
        if (isSuccessful) body()?.firstOrNull { it.isMembershipAddress }?.id else null

    private fun Response<List<DeliveryAddress>>.firstAddressId(): String? =
        if (isSuccessful) body()?.firstOrNull()?.id else null

}
