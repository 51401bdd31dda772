/*
 * Holds composable lambdas for a view-more card. The card is a cropped background drawable with a
 * gradient drawn over it that darkens toward the bottom. A row pinned to the bottom edge carries a
 * bold white label and an expand icon. A private lambda renders ViewMoreCard with a no-op onSeeAll
 * inside a TGSurface.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGSurface

internal object ComposableSingletonsViewMoreCard {
    /**
     * Box draws its children in order, so the painted background sits under the gradient Canvas,
     * which sits under the label row.
     */
    internal val viewMoreCardContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(R.drawable.view_more_card_background),
                    contentScale = ContentScale.Crop
                )
        ) {
            // Gradient overlay, transparent at the top and dark at the bottom
            val brush = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color(0xA0000000)
                )
            )
            // The four colours are spaced evenly at 0, 1/3, 2/3 and 1, so the top two thirds stay
            // clear and only the last third fades to alpha 0xA0 (160 of 255).
            Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                // With no size given, drawRect fills the whole Canvas, which matches the Box.
                drawRect(brush = brush)
            }
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The weight gives the label all the width the 32 dp icon leaves, which pushes the
                // icon to the right edge, and both bottoms line up.
                TGBodyCompactBold(
                    text = "View more sold in map",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = Color.White
                )
                Image(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(32.dp)
                        .width(32.dp),
                    painter = painterResource(id = R.drawable.expand),
                    contentDescription = null
                )
            }
        }
    }

    private val viewMoreCardPreviewContent: @Composable () -> Unit = {
        TGSurface {
            ViewMoreCard(onSeeAll = {})
        }
    }
}
