/*
 * Delivery progress; only Complete carries a ShippingStatus describing how delivery finished.
 */
package nz.co.fenrevel.summary.won

sealed class DeliveryStatus {
    data class Complete (val details : ShippingStatus) : DeliveryStatus()
    data object Incomplete : DeliveryStatus()
}
