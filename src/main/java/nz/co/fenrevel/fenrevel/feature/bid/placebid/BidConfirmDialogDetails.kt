/*
 * Builds the text for the bid confirmation dialog in one of two variants, chosen by whether the
 * autobid switch is on. Title and button text are lambdas that take Resources, so the strings are
 * resolved only when the caller invokes them with the current resources and bid amount.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid

import android.content.res.Resources
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R

class BidConfirmDialogDetails(
    val title: (resources: Resources, bidAmount: Double) -> String,
    val confirmButtonText: ((resources: Resources) -> String)?
) {

    companion object {
        /**
         * A plain bid gets a fixed title that ignores the amount and a null button text. An
         * autobid formats the amount into its title and supplies a label for the button.
         */
        fun getDialogDetails(isAutobidSwitchOn: Boolean) = if (!isAutobidSwitchOn) {
            BidConfirmDialogDetails(
                title = { resources, _ -> resources.getString(R.string.listing_confirm_bid_dialog_title) },
                confirmButtonText = null
            )
        } else {
            BidConfirmDialogDetails(
                title = { resources, bidAmount ->
                    resources.getString(
                        R.string.listing_confirm_auto_bid_dialog_title,
                        CurrencyFormatter.format(
                            bidAmount,
                            true,
                            CurrencyFormatter.DisplayCents.ALWAYS,
                            false
                        )
                    )
                },
                confirmButtonText = { resources -> resources.getString(R.string.set_auto_bid) }
            )
        }
    }
}
