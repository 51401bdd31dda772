/*
 * Draws a 160 dp banner with a badge image, a one-line title and a one-line subtitle centred over
 * a background drawable, and a close button in the top end corner. The banner keeps no state of
 * its own: the close button only calls the `dismiss` callback, so the caller decides what closing
 * means.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.platinumPartnerShimmer
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton

@Composable
fun PlatinumPartnerHeader(dismiss: () -> Unit) {
    // Modifier order matters here. `background` fills the box with a solid colour first, then
    // `paint` draws the drawable on top, scaled to the 160 dp height. Any width the drawable
    // leaves uncovered still shows the solid colour.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(160.dp)
        .background(Color(0xFF333A4D))
        .paint(
            painterResource(id = R.drawable.platinum_header_background),
            contentScale = ContentScale.FillHeight
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // `align(Center)` overrides the box's `TopStart` content alignment for this column only,
        // so the text block sits in the middle while the close button uses its own `TopEnd`
        // alignment.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // A null `contentDescription` makes the badge decorative. The padding comes before the
            // size, so the image is 52 dp inside 8 dp of padding, 68 dp overall. The shimmer
            // modifier is outermost, so it applies to that whole 68 dp area.
            Image(
                painter = painterResource(id = R.drawable.agent_premium_badge),
                contentDescription = null,
                modifier = Modifier
                    .platinumPartnerShimmer()
                    .padding(8.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(52.dp)
            )

            // `maxLines = 1` on the title and subtitle limits each to one row, which helps keep
            // the stacked column within the fixed 160 dp height.
            TGHeader3(
                text = stringResource(id = R.string.platinum_partner),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                maxLines = 1
            )

            TGBody(
                text = stringResource(id = R.string.seller_benefits),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                maxLines = 1
            )
        }

        // This button is declared after the column, so it is drawn above it and takes taps in the
        // corner even if the column overlaps it. Its icon comes from the design library's own `R`
        // class, not the app's.
        TGIconButton(
            drawable = nz.norbenex.compose.R.drawable.icon_close,
            contentDescription = stringResource(id = R.string.content_description_close),
            onClick = dismiss,
            tint = Color.White,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}
