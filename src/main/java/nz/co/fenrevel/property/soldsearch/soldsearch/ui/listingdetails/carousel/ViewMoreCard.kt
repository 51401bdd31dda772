/*
 * Builds a tappable end card for a listing carousel. Two wrappers each supply a fixed background
 * drawable, icon and localized title to the shared ViewMoreCard. That card stacks three layers in
 * order: a cropped background image, a darkening gradient, and a bottom row holding the title and
 * icon. Tapping anywhere on the card calls onSeeAll.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.carousel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard

@Composable
fun ViewMoreSoldCard(modifier: Modifier = Modifier, onSeeAll: () -> Unit) {
    // Fixes the sold-listing background, icon and title, so callers only choose the modifier and
    // the tap callback.
    ViewMoreCard(
        modifier = modifier,
        backgroundId = R.drawable.view_more_card_background,
        iconId = R.drawable.expand,
        title = stringResource(R.string.view_more_sold_in_map),
        onSeeAll = onSeeAll
    )
}

@Composable
fun ViewMoreForSaleCard(modifier: Modifier = Modifier, onSeeAll: () -> Unit) {
    // Same as the sold variant, but with the for-sale background, icon and title.
    ViewMoreCard(
        modifier = modifier,
        backgroundId = R.drawable.view_more_for_sale_background,
        iconId = R.drawable.search_card_icon,
        title = stringResource(R.string.view_more_for_sale),
        onSeeAll = onSeeAll
    )
}

@Composable
fun ViewMoreCard(modifier: Modifier = Modifier, backgroundId: Int, iconId: Int, title: String, onSeeAll: () -> Unit) {
    // The width is fixed at 302dp, and the height is set to the content's minimum intrinsic height
    // rather than a fixed value, so the fillMaxSize children below have a bounded height to fill.
    TGCard(
        modifier = modifier
            .width(302.dp)
            .height(IntrinsicSize.Min),
        radius = 16.dp,
        onClick = onSeeAll
    ) {
        // ContentScale.Crop scales the background to cover the whole card while keeping its aspect
        // ratio, cutting off whatever overflows.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = backgroundId),
                    contentScale = ContentScale.Crop
                ), contentAlignment = Alignment.TopStart
        ) {
            // Darkens the bottom of the background so the title stays readable
            val brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color(0xA0000000),
                )
            )

            // The four color stops are spaced evenly at 0, 1/3, 2/3 and 1. Darkening therefore
            // starts two-thirds of the way down and reaches alpha 0xA0 (160 of 255) at the bottom
            // edge.
            Canvas(modifier = Modifier.fillMaxSize()) {
                // With no size given, drawRect fills the entire canvas, which is the full card.
                drawRect(brush = brush)
            }

            // The row is declared after the Canvas, so it draws on top of the gradient, anchored
            // to the card's bottom.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // weight(1f) gives the title all width left after the 32dp icon, so a long title
                // wraps instead of pushing the icon out.
                TGBodyCompactBold(
                    title,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = Color.White
                )
                // A null content description makes accessibility services skip this icon, leaving
                // the title text to describe the card.
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(32.dp)
                        .width(32.dp)
                )
            }
        }
    }
}
