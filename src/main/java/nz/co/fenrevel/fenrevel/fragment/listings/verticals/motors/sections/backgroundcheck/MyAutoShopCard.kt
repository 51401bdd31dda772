/*
 * Renders one card that stacks a title, body text, an action button and a logo in a single column.
 * Its only output is the button tap, which is passed straight to
 * clickListener.onMyAutoShopClicked(). Two flags choose the wording: is8PointCheck takes priority
 * over isDealer for the body, and it alone decides the button label. isEmbedded removes the outer
 * padding and sets elevation to zero. Otherwise the card gets 16dp of outer padding and the
 * theme's elevation.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlatText

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyAutoShopCard(
    modifier: Modifier = Modifier,
    clickListener: BackgroundCheckClickListener,
    isDealer: Boolean,
    is8PointCheck: Boolean,
    isEmbedded: Boolean
) {
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (!isEmbedded) {
                    Modifier.padding(16.dp)
                } else {
                    Modifier
                }
            ),
        elevation = if (isEmbedded) { 0.dp } else { TangramTheme.cardProperties.elevation }
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow {
                TGHeader3(
                    text = stringResource(R.string.mas_default_title),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            TGBody(
                text = when {
                    // Branch order matters because is8PointCheck is tested first. For example,
                    // isDealer=true with is8PointCheck=true still shows
                    // mas_8_point_check_body_dealer.
                    is8PointCheck -> stringResource(R.string.mas_8_point_check_body_dealer)
                    isDealer -> stringResource(R.string.mas_default_body_dealer)
                    else -> stringResource(R.string.mas_default_body)
                }
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The button is the card's only interactive element, and each tap calls the listener
            // with no state kept here.
            TGButtonFlatText(
                label = when {
                    // isDealer has no effect on the label; only is8PointCheck switches it.
                    is8PointCheck -> stringResource(R.string.mas_8_point_check_button_text)
                    else -> stringResource(R.string.mas_default_button_text)
                },
                modifier = Modifier
                    .background(TangramTheme.colors.TGDefaultButtonBg)
                    .fillMaxWidth(),
                onClick = {
                    clickListener.onMyAutoShopClicked()
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The logo width stays fixed at 130dp, whatever the card's width.
            Image(
                painter = painterResource(R.drawable.ic_mas_logo),
                contentDescription = "mas logo",
                modifier = Modifier.width(130.dp)
            )
        }
    }
}
