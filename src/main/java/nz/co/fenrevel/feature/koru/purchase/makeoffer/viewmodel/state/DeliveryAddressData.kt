/*
 * Delivery address with a display name and text; only the id may be null.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

data class DeliveryAddressData(
    val id: Long?,
    val name: String,
    val address: String
)
