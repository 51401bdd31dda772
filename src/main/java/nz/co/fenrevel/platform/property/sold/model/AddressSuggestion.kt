/*
 * Holds one address suggestion: map point, two display lines, street-address flag and full
 * address.
 */
package nz.co.fenrevel.platform.property.sold.model

data class AddressSuggestion(
    val point: Point,
    val addressLine1: String,
    val addressLine2: String,
    val isStreetAddress: Boolean,
    private val suburbId: Int?,
    val fullAddress: String,
)
