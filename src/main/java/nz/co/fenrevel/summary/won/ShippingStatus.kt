/*
 * Lists the two shipping outcomes carried by DeliveryStatus.Complete.
 */
package nz.co.fenrevel.summary.won

enum class ShippingStatus {
    ADDRESS_SENT,
    PICK_UP_SELECTED
}
