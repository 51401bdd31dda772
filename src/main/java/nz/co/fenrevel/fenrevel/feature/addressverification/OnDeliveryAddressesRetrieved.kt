/*
 * An event carrying the list of delivery addresses that were retrieved.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import nz.co.fenrevel.wrapper.model.DeliveryAddress

data class OnDeliveryAddressesRetrieved(
    val addresses: List<DeliveryAddress>
) : AddressVerificationEvent()
