/*
 * Renders a rounded, flat card that asks the user either to sell the valued car or to search for
 * similar cars. The single isSell flag picks the title, the description and the button label
 * together, so the three always match. The caller supplies the click action, and this composable
 * only passes button taps on and holds no state of its own.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster500

/**
 * When isSell is true the sell strings are used, otherwise the buy strings. The same onButtonClick
 * fires in both cases, so the caller decides what a tap means.
 */
@Composable
fun BuyOrSellFenreVelSection(
    modifier: Modifier = Modifier,
    isSell: Boolean,
    onButtonClick: () -> Unit
) {
    // The 24dp top padding is chained onto the caller's modifier, so any padding the caller passes
    // is added to it rather than replaced.
    TGCard(
        modifier = modifier.padding(top = 24.dp),
        radius = 16.dp,
        elevation = 0.dp
    ) {
        // The colour is set on the Column rather than on the card, and background comes before
        // padding, so the colour also fills the 16dp inset.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(if (isSystemInDarkTheme()) Color(0x40C4C0BC) else bluffoyster10)
                .padding(16.dp)
        ) {
            // The 22sp lineHeight is smaller than the 24sp font size, which packs the lines
            // tightly if a long title wraps.
            Text(
                text = stringResource(
                    id = if (isSell) R.string.value_my_car_sell_section_title else R.string.value_my_car_buy_section_title
                ),
                style = TextStyle(
                    fontSize = 24.sp,
                    lineHeight = 22.sp,
                    fontFamily = FontFamily(
                        Font(R.font.barlow_condensed)
                    ),
                    fontWeight = FontWeight.Bold
                ),
                color = if (isSystemInDarkTheme()) Color(0xDEFFFFFF) else bluffoyster500,
                modifier = Modifier
                    .padding(bottom = 8.dp)
            )
            // Uses the same dark or light text colour as the title, so both text blocks switch
            // together when the theme changes.
            TGBodyCompact(
                text = stringResource(
                    id = if (isSell) R.string.value_my_car_sell_section_desc else R.string.value_my_car_buy_section_desc
                ),
                modifier = Modifier.padding(bottom = 24.dp),
                color = if (isSystemInDarkTheme()) Color(0xDEFFFFFF) else bluffoyster500
            )
            // The button fills the card's width, and its click wraps onButtonClick in a new
            // lambda.
            TGButtonPrimary(
                text = stringResource(
                    id = if (isSell) R.string.sell_this_car else R.string.value_my_car_buy_section_search_similar
                ),
                onClick = { onButtonClick() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
