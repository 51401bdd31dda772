/*
 * Renders an agency banner: a full-width 32dp strip tinted with the agency's background colour,
 * with its logo fetched asynchronously by Coil and centred inside.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent

@Composable
fun AgencyBranding(agency: PropertySalesEvent.Agency) {
    // The fixed 32dp height bounds the logo, since ContentScale.Fit shrinks it to fit this strip
    // while keeping its aspect ratio.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(Color(agency.backgroundColor)),
        contentAlignment = Alignment.TopStart,
    ) {
        // This child's own Center alignment overrides the Box's TopStart default, and the agency
        // name serves as the accessibility label.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(agency.logoUrl)
                .crossfade(true)
                .build(),
            contentDescription = agency.name,
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
    }
}
