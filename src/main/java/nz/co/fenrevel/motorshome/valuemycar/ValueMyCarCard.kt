/*
 * Draws a fixed-height, clickable promotional card: a left-to-right blue gradient fills the card,
 * with a picture on the left and a white title and caption beside it; the only input is the click
 * callback, which goes straight to the card.
 */
package nz.co.fenrevel.motorshome.valuemycar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * Holds no state of its own; every tap on the card surface calls onClick.
 */
@Composable
fun ValueMyCarCard(
    onClick: () -> Unit
) {
    // With no start or end given, the gradient spans the full width, and Clamp repeats the edge
    // colours beyond those points.
    val gradient = Brush.horizontalGradient(
        colors = listOf(
            Color(0xFF6091F7),
            Color(0xFF4854D3)
        ),
        tileMode = TileMode.Clamp,
    )

    // The card and text components inside are drawn with the V2 theme values.
    TangramTheme(version = TangramVersion.V2) {
        // The height is fixed at 87dp, so longer text cannot make the card taller.
        TGCard(
            modifier = Modifier
                .height(87.dp)
                .fillMaxWidth(),
            onClick = onClick,
        ) {
            // fillMaxSize makes the gradient cover the whole card content area, not just the row.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(gradient),
                contentAlignment = Alignment.TopStart,
            ) {
                // The 8dp padding comes out of the card height, so the row's children get at most
                // 87 - 16 = 71dp of height if the card adds no padding of its own.
                Row(
                    modifier = Modifier
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The image is decorative, so it has no content description; FillBounds
                    // stretches it to 74dp wide by the full row height and ignores its aspect
                    // ratio.
                    Image(
                        painter = painterResource(id = R.drawable.value_my_car),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(74.dp),
                        contentScale = ContentScale.FillBounds,
                        alignment = Alignment.Center
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is kept to one line and cut off with an ellipsis.
                        TGBodyCompactBold(
                            text = stringResource(R.string.free_car_valuation),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The caption has no maxLines, so it wraps, and an ellipsis appears only
                        // when its height is constrained.
                        TGCaption(
                            text = stringResource(R.string.car_valuation_description),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
