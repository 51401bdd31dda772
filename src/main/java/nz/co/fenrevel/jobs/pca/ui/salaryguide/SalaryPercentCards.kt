/*
 * Shows one rounded card that reports how a salary band moved for a category and region. A
 * positive changePercentage selects the increase strings and colours, and zero or a negative value
 * selects the decrease set. SalaryColors supplies the palette according to the system dark-theme
 * setting, so the card takes new colours when that setting changes. The figure is shown unsigned,
 * and the arrow text and colours carry the direction.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.CurrentSalaryBand
import nz.co.fenrevel.jobs.pca.ui.colorpalette.SalaryColors
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import kotlin.math.abs

@Composable
fun SalaryPercentCards(
    modifier: Modifier = Modifier,
    categoryName: String,
    regionName: String,
    salaryBand: CurrentSalaryBand
) {

    val isDarkMode = isSystemInDarkTheme()
    val colourPalette = SalaryColors.getColourPalette(isDarkMode)

    val cardText: String
    val cardArrow: String
    val cardBackground: Color
    val cardColour: Color
    // The comparison is strict, so a change of exactly 0 shows as a decrease. Both branches assign
    // all four vals, which Kotlin requires before they are read below.
    if (salaryBand.changePercentage > 0) {
        cardText = stringResource(R.string.percentageIncrease, categoryName, regionName)
        cardArrow = stringResource(R.string.up)
        cardBackground = colourPalette.salaryIncreaseBackground
        cardColour = colourPalette.salaryIncreaseText
    } else {
        cardText = stringResource(R.string.percentageDecrease, categoryName, regionName)
        cardArrow = stringResource(R.string.down)
        cardBackground = colourPalette.salaryDecreaseBackground
        cardColour = colourPalette.salaryDecreaseText
    }

    // Padding comes before background, so the 16/24 dp padding sits outside the coloured shape and
    // acts as a margin around the card.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth()
            .background(cardBackground, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child, usually the wrapped body text.
        // That gives the fillMaxHeight column a bounded height in which to centre the arrow and
        // number.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TGHeader1(
                    text = cardArrow,
                    color = cardColour
                )
                // abs drops the sign, so a change of -4 shows as "4%". No colour is passed here,
                // so this line uses TGHeader1's default colour, not cardColour.
                TGHeader1(
                    text = "${abs(salaryBand.changePercentage)}%"
                )
            }
            TGBody(
                modifier = Modifier.padding(start = 16.dp),
                text = cardText
            )
        }
    }
}
