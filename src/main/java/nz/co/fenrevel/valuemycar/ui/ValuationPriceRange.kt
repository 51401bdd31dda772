/*
 * Lays out a low, median and high price range as Compose UI in two arrangements, each price
 * formatted from an Int through CurrencyFormatter. The horizontal layout puts a centred "median"
 * caption above a single row of low price, dashed line, large bold median, dashed line and high
 * price. It reports through a callback whether the left dashed line got enough width. The vertical
 * layout puts the caption and median side by side, with low and high below, joined by one short
 * dashed line. Both build the same base text style and enlarge only the median to 32sp bold.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.util.CurrencyFormatter
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGFlexyTextStyle
import nz.norbenex.compose.theme.bluffoyster50
import nz.norbenex.compose.theme.fontFamily

/**
 * The left dashed line's width is passed to onHasSpaceResult after each layout in which its size
 * changes, so callers learn whether the price texts left room between them.
 */
@Composable
fun ValuationPriceRangeHorizontal(
    modifier: Modifier = Modifier,
    lowPrice: Int,
    medianPrice: Int,
    highPrice: Int,
    onHasSpaceResult: (Boolean) -> Unit
) {
    // The base style for the low and high prices; the median copies it with a larger size and bold
    // weight.
    val flexyTextStyle16 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = true,
        ),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGCaption(
                text = stringResource(R.string.median),
                modifier = Modifier.padding(vertical = 4.dp),
                textAlign = TextAlign.Center,
            )
        }
        // SpaceBetween pins the low price to the start and the high price to the end. The two
        // weighted columns between them take whatever width the three price texts leave.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // wrapContentWidth sizes each price column to its text, so longer formatted prices
            // shrink the space left for the dashed lines.
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGFlexyTextStyle(
                    style = flexyTextStyle16,
                    text = CurrencyFormatter.format(lowPrice.toDouble()),
                    textAlign = TextAlign.Center,
                )
            }
            // Both line columns have weight 1f, so they split the leftover width equally.
            // Measuring only this one is enough to judge both.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onSizeChanged sits before padding in the chain, so the width it reports includes
                // the 8dp on each side. The 120 threshold is in pixels, so its dp equivalent
                // depends on density: at 3x density it is 40dp, about 24dp of it drawn line.
                DashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        // Reports whether the line has more than 120 px of width
                        .onSizeChanged { size -> onHasSpaceResult(size.width > 120) }
                        .padding(horizontal = 8.dp),
                    3.dp,
                    2.dp,
                    3.dp,
                    color = bluffoyster50,
                )
            }
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The median is drawn at 32sp bold, so it usually takes the most width in the row
                // and leaves the least for the lines.
                TGFlexyTextStyle(
                    style = flexyTextStyle16.copy(fontSize = 32.sp, fontWeight = FontWeight.Bold),
                    text = CurrencyFormatter.format(medianPrice.toDouble()),
                    textAlign = TextAlign.Center,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This line has no size callback. Equal weights keep it the same width as the one
                // that reports.
                DashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    3.dp,
                    2.dp,
                    3.dp,
                    color = bluffoyster50,
                )
            }
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                TGFlexyTextStyle(
                    style = flexyTextStyle16,
                    text = CurrencyFormatter.format(highPrice.toDouble()),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Unlike the horizontal version, it has no width callback. The dashed line is capped at a fixed
 * small width instead of stretching.
 */
@Composable
fun ValuationPriceRangeVertical(
    modifier: Modifier = Modifier,
    lowPrice: Int,
    medianPrice: Int,
    highPrice: Int,
) {
    // Same base style as the horizontal layout, built again because each function holds its own
    // local copy.
    val flexyTextStyle16 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = true,
        ),
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption and median share one centred row. The extra 10dp end padding separates the
        // caption from the price.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGCaption(
                text = stringResource(R.string.median),
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(end = 10.dp),
                textAlign = TextAlign.Center,
            )
            TGFlexyTextStyle(
                style = flexyTextStyle16.copy(fontSize = 32.sp, fontWeight = FontWeight.Bold),
                text = CurrencyFormatter.format(medianPrice.toDouble()),
                textAlign = TextAlign.Center,
            )
        }
        // Arrangement.Center groups the low price, line and high price in the middle of the row
        // rather than spreading them to the edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGFlexyTextStyle(
                    style = flexyTextStyle16,
                    text = CurrencyFormatter.format(lowPrice.toDouble()),
                    textAlign = TextAlign.Center,
                )
            }
            // widthIn(max = 40.dp) with fillMaxWidth inside makes the line column at most 40dp
            // wide. With 8dp of padding on each side, at most 24dp is left for the line.
            Column(
                modifier = Modifier.widthIn(max = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    3.dp,
                    2.dp,
                    3.dp,
                    color = bluffoyster50,
                )
            }
            // The high price closes the centred group. End alignment has no visible effect because
            // the column wraps a single text.
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                TGFlexyTextStyle(
                    style = flexyTextStyle16,
                    text = CurrencyFormatter.format(highPrice.toDouble()),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
