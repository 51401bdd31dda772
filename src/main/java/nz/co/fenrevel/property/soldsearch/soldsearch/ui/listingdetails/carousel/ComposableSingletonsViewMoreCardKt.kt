/*
 * Holds the composable content for a "View more sold in map" card. lambda1 paints a cropped
 * background image, overlays a vertical gradient that darkens toward the bottom so the white label
 * stays readable, then places the label and an expand icon along the bottom edge. lambda2 renders
 * ViewMoreCard with an empty trailing lambda, and lambda3 wraps lambda2 in a TGSurface.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.carousel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGSurface

internal object ComposableSingletonsViewMoreCardKt {
    internal val lambda1: @Composable () -> Unit = {
        // Transparent at the top, fading to semi-transparent black at the bottom
        val listColors = listOf(
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color(2684354560L)
        )
        val verticalGradient: Brush = Brush.Companion.verticalGradient(listColors)
        Box(
            modifier = Modifier.Companion
                .fillMaxSize()
                .paint(
                    painterResource(R.drawable.view_more_card_background),
                    contentScale = ContentScale.Companion.Crop
                ),
            contentAlignment = Alignment.Companion.TopStart
        ) {
            // Drawn after the Box's painted background and before the Row, so the gradient sits
            // between the image and the text and covers the whole card.
            Canvas(modifier = Modifier.Companion.fillMaxSize(), onDraw = {
                drawRect(verticalGradient)
            })
            // Aligned to the bottom of the Box, so the label and icon sit over the darkest part of
            // the gradient.
            Row(
                modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter)
                    .fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1.0f) gives the label all the width left after the fixed 32dp icon, which
                // pushes the icon to the right edge.
                TGBodyCompactBold(
                    text = "View more sold in map",
                    modifier = Modifier.Companion.weight(1.0f)
                        .align(Alignment.Companion.Bottom),
                    color = Color.Companion.White
                )
                Image(
                    painter = painterResource(R.drawable.expand),
                    contentDescription = null,
                    modifier = Modifier.Companion.align(Alignment.Companion.Bottom)
                        .height(32.dp).width(32.dp)
                )
            }
        }
    }
    internal val lambda2: @Composable () -> Unit = {
        ViewMoreCard {}
    }
    /**
     * Reuses lambda2 as the surface content, so both show the same card.
     */
    val lambda3: @Composable () -> Unit = {
        TGSurface(content = ComposableSingletonsViewMoreCardKt.lambda2)
    }
}
