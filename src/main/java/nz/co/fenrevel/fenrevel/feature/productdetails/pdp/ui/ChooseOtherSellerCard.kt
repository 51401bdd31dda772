/*
 * Renders a rounded, tappable card that states how many other sellers there are and their lowest
 * price, followed by a highlighted prompt to choose a seller. The caller passes the count, a price
 * string that is already formatted and the tap callback, and the card keeps no state.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * context defaults to the composition's LocalContext and is used only to resolve the accessibility
 * description.
 */
@Composable
fun ChooseOtherSellerCard(
    context: Context = LocalContext.current,
    backgroundColour: Color = TangramTheme.colors.TGCardFill,
    numOfSellers: Int,
    lowestPrice: String,
    onChooseSellerCardClicked: () -> Unit
) {
    // Background and clickable come before padding, so the rounded fill and the touch target both
    // cover the padded area.
    Column(
        modifier = Modifier
            .background(
                backgroundColour,
                RoundedCornerShape(dimensionResource(id = R.dimen.default_margin_small))
            )
            .fillMaxWidth()
            .clickable { onChooseSellerCardClicked.invoke() }
            .padding(dimensionResource(id = R.dimen.margin_element))
            .semantics {
                // The semantics block is not composable, so stringResource can't be called here
                // and context.getString is used instead.
                contentDescription =
                    context.getString(R.string.choose_seller)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // numOfSellers and lowestPrice fill the string's format placeholders as the first and
        // second arguments, in that order.
        TGBodyCompact(
            text = stringResource(
                R.string.more_sellers_available,
                numOfSellers,
                lowestPrice
            )
        )
        // The spacer has no size of its own, and its bottom padding makes a margin_element gap
        // between the two texts.
        Spacer(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(R.dimen.margin_element)
                )
        )
        TGBodyCompact(
            text = stringResource(id = R.string.choose_seller),
            color = TangramTheme.colors.TGPrimary
        )
    }
}
