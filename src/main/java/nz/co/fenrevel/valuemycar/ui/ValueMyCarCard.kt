/*
 * Draws a clickable promotional card of fixed height. The card has a horizontal two-color gradient
 * background, an image on the left and two lines of white text on the right. Everything is wrapped
 * in TangramTheme set to V2, so the TG components inside pick up that version's styling. The
 * caller supplies only the click handler and an optional outer modifier.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun ValueMyCarCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TangramTheme(TangramVersion.V2) {
        // The caller's modifier comes first in the chain and the 87 dp height is appended to it.
        // TGCard receives the click handler, so the whole card surface responds to taps.
        TGCard(modifier = modifier.height(87.dp), onClick = onClick) {
            // The gradient background fills the entire card. TileMode.Clamp extends the edge
            // colors past the gradient's start and end points instead of repeating the gradient.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFF6091F7), Color(0xFF4854D3)),
                            tileMode = TileMode.Clamp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding of 8 dp on each side leaves 87 − 16 = 71 dp of height for the image and
                // text.
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With fillMaxHeight inside the padding, the image is drawn at 74 × 71 dp.
                    // FillBounds stretches the drawable to that box without keeping its aspect
                    // ratio, and the null description marks it as decorative.
                    Image(
                        painter = painterResource(id = R.drawable.value_my_car),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(74.dp),
                        contentScale = ContentScale.FillBounds,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column {
                        // The title is held to a single line and truncated with an ellipsis when
                        // too long.
                        TGBodyCompactBold(
                            text = stringResource(id = R.string.free_car_valuation),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        // With no maxLines, the subtitle may wrap, and the ellipsis appears only
                        // once the text runs out of room within the card's fixed height.
                        TGCaption(
                            text = stringResource(id = R.string.value_my_car_subtitle_get),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}
