/*
 * Holds one premium option as an immutable value: its id, display text and price, plus flags for
 * the photo minimum, selection, relist coverage and display.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

data class Premium(
    val id: Int,
    val title: String,
    val description: String,
    val minimumPhotoCount: Int,
    val isMinPhotoCountMet: Boolean,
    val price: Double,
    val isChecked: Boolean,
    val isRecommended: Boolean,
    val isSelectable: Boolean,
    val goodFor2RelistsFee: Double,
    val hasGoodFor2Relists: Boolean,
    val hasToggle: Boolean,
    val alreadyPaid: Boolean,
    val priceShown: Boolean,
    val originalPrice: String
)
