/*
 * Holds the header texts, photo and optional variant and price for the confirm-purchase screen.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import android.text.Spannable

data class BuyingHeaderViewState(
        val photoUrl: String?,
        val category: String?,
        val title: String,
        val variantInfo: Spannable?,
        val buyNowPrice: String?
)
