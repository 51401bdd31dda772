/*
 * Holds a delivery address with an optional recipient name, phone and instructions.
 */
package nz.co.fenrevel.summary.sold

data class DeliveryDetails(val address: String, val name: String?, val phoneNumber: String?, val deliveryInstructions: String?)
