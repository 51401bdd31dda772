/*
 * Holds a monetary amount as a Double paired with its currency string.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class Money(
    val amount: Double,
    val currency: String,
)
