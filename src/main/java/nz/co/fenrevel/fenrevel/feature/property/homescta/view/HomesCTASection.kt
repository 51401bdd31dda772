/*
 * Draws a tappable card with a full-width cropped banner image above a row holding text and an
 * external-link icon, all inside a rounded outlined border. A tap anywhere on the card passes
 * homesUrl to launchWebView. The composable keeps no state and only renders its arguments, reading
 * its outline and tint colours from TangramTheme.colors.
 */
package nz.co.fenrevel.fenrevel.feature.property.homescta.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HomesCTASection(
    suburb: String?,
    homesUrl: String,
    launchWebView: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clip and border, so it acts as an outer margin. Clipping before
    // clickable keeps the press ripple inside the rounded 8dp shape.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .wrapContentSize()
            .clip(RoundedCornerShape(8.dp))
            .border(
                1.dp,
                TangramTheme.colors.TGoutline,
                RoundedCornerShape(8.dp)
            )
            .clickable { launchWebView(homesUrl) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is fixed at 150dp high and cropped to fill the full width, so its aspect
        // ratio never stretches the card.
        Image(
            painter = painterResource(R.drawable.home_cta),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The end padding keeps the text at least 16dp away from the icon.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody("View sales and estimates around")
                // When suburb is null, only the fixed prompt line is drawn.
                suburb?.let {
                    TGBodyBold(
                        modifier = Modifier.padding(top = 8.dp),
                        text = suburb
                    )
                }
            }
            // The weighted spacer takes the leftover row width, pushing the icon to the far end
            // however short the text is.
            Spacer(modifier = Modifier.weight(1f))
            // The icon is a fixed 25dp square, centred vertically against the text column and
            // tinted with the theme's primary colour.
            Image(
                painter = painterResource(R.drawable.ic_link_external),
                contentDescription = "Open external link to homes.co.nz",
                modifier = Modifier
                    .height(25.dp)
                    .width(25.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
        }
    }
}
