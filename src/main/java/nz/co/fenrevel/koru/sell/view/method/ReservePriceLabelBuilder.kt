/*
 * Builds a reserve-price label from an optional product offering: its name, or a default prompt
 * when absent, plus the formatted price in parentheses when one exists.
 */
package nz.co.fenrevel.koru.sell.view.method

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.fragment.ListingMetadata

class ReservePriceLabelBuilder(
    private val productOffering: ListingMetadata.ProductOffering?
) {
    fun buildLabel(): String {
        val reservePrice = productOffering?.yourPrice?.price?.amount
        val title = productOffering?.name ?: DEFAULT_LABEL
        // A null offering, or a null at any step down to the amount, yields the bare title.
        return if (reservePrice != null) {
            "$title (${
                CurrencyFormatter.format(
                    reservePrice.moneyValue.amount,
                    false,
                    CurrencyFormatter.DisplayCents.ALWAYS,
                    true,
                    useCentsOnlyCharacter = '\u00a2'
                )
            })"
        } else {
            title
        }
    }

    companion object {
        private const val DEFAULT_LABEL = "Add a reserve price"
    }
}
