/*
 * Renders a promotional card in a speech-bubble shape, with a cropped full-bleed background image
 * behind white body text, a tappable terms caption and a white-tinted logo on the right. Only the
 * caption reacts to taps, calling onClick, which does nothing by default. Over the themed card
 * colour, the inner Box paints its own fixed colour and image.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun EmptyStateResenePromo(
    modifier: Modifier = Modifier, text: String, onClick: () -> Unit = {}
) {
    // Derives the card background from the theme surface colour and card elevation through the
    // elevation overlay.
    val cardColor = TangramTheme.cardProperties.elevationOverlay.getCardColor(
        TangramTheme.colors.TGSurface,
        TangramTheme.cardProperties.elevation
    )
    Card(modifier.fillMaxWidth(), shape = SpeechBubbleShape(16.dp, 12.dp), backgroundColor = cardColor) {
        Box(modifier = Modifier.background(Color(0xFF2E26DE)),
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize sizes the image to the Box after the Row is measured, so the
            // content, not the picture, sets the height; Crop fills that area without distortion.
            Image(
                painterResource(R.drawable.resene_paint_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Bottom padding is 16dp + 12dp = 28dp, offset by the same 12dp passed as the second
            // SpeechBubbleShape argument.
            Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp + 12.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // weight(1f) gives the text whatever width remains after the 62dp logo, so long
                // text wraps instead of pushing the logo out.
                Column(Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    TGBodyBold(text, color = Color.White.copy(alpha = .87f))
                    TGCaption(stringResource(R.string.resene_terms_apply),
                        modifier = Modifier.clickable(onClick = onClick), color = Color.White.copy(alpha = .64f))

                }
                // Overrides the Row's Top alignment so the logo centres vertically against the
                // text column.
                Image(painterResource(R.drawable.resene_logo), null, colorFilter = ColorFilter.tint(Color.White),
                    modifier = Modifier.width(62.dp).align(Alignment.CenterVertically))
            }

        }
    }
}
