/*
 * Holds the state of the optional subtitle extra for a listing: whether it is chosen, its text,
 * its fee and an error flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

data class PremiumsSubtitle(
    val isChecked: Boolean,
    val enteredText: String?,
    val subtitleCost: Double,
    val isError: Boolean
)
