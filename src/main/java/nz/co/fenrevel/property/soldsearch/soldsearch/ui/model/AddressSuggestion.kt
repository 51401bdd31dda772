/*
 * Holds one address suggestion: its point, display lines, a street-address flag and a nullable
 * suburb id.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import nz.co.fenrevel.platform.property.sold.model.Point

data class AddressSuggestion(
    val point: Point,
    val addressLine1: String,
    val addressLine2: String,
    val isStreetAddress: Boolean,
    val suburbId: Int?,
    val fullAddress: String,
)
