/*
 * Draws a 40dp-tall, full-width strip that shows the premium branding image on a background colour
 * taken from the listing's hex string. The colour is resolved once per composition, and both the
 * strip and the image use it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.branding

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.fenrevel.R

@Suppress("TooGenericExceptionCaught", "SwallowedException")
@Composable
internal fun BrandingView(modifier: Modifier = Modifier, premiumBranding: PremiumBranding) {
    // Falls back to white when the hex value is missing or cannot be parsed
    val backgroundColor = if (premiumBranding.backgroundColorHex.isNullOrEmpty()) {
        null
    } else {
        // The value is trimmed before parsing, so " #FF0000 " still resolves to red. parseColor
        // throws IllegalArgumentException for text it cannot read, and that exception becomes null
        // here instead of failing composition.
        premiumBranding.backgroundColorHex?.trim()?.let {
            try {
                AndroidColor.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }?.let { Color(it) } ?: Color.White

    Column(
        modifier = modifier
            .height(40.dp)
            .background(backgroundColor)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is 32dp tall inside the 40dp column and is centred vertically, which leaves
        // 4dp above and below. It repeats the background so that any transparent parts of the
        // image show the same colour.
        AsyncImage(
            model = premiumBranding.image,
            contentDescription = stringResource(R.string.desc_branding_image),
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(backgroundColor)
        )
    }
}
