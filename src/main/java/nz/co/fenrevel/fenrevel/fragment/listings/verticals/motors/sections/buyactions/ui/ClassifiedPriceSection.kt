/*
 * Shows a listing's price on the left of a full-width row, with an optional email button on the
 * right. A non-null soldPrice replaces the asking price and switches the caption to the sold
 * label. Tapping the button calls onEmailSellerClick, and hideEmailButton removes the button
 * entirely.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun ClassifiedPriceSection(
    modifier: Modifier = Modifier,
    price: String,
    soldPrice: String? = null,
    onEmailSellerClick: () -> Unit,
    hideEmailButton: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The column and the button each have weight 1, so they split the row equally; when the
        // button is hidden, the column takes the full width.
        Column(
            modifier = modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGCaption(
                text = if (soldPrice != null) {
                    stringResource(R.string.sold_for)
                } else {
                    stringResource(R.string.asking_price)
                },
            )
            // Falls back to price only when soldPrice is null, so the value always matches the
            // caption chosen above.
            TGHeader1(text = soldPrice ?: price)
        }

        if (!hideEmailButton) {
            TGButtonPrimary(
                text = stringResource(R.string.email),
                onClick = onEmailSellerClick,
                modifier = modifier.weight(weight = 1f),
            )
        }
    }
}
