/*
 * Shows a summary strip for the vehicle being enquired about, with a thumbnail loaded
 * asynchronously through Coil and the title and price stacked beside it. It reads vehicleImage,
 * vehicleTitle and vehiclePrice from VehicleDetails and takes its background colour from
 * LocalMotorsColors. The image, title and price each carry a test tag, so UI tests can find them.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.theme.colors.LocalMotorsColors
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun VehicleDetailsSection(
    modifier: Modifier = Modifier,
    vehicleDetails: VehicleDetails,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalMotorsColors.current.vehicleDetailsBg)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The request is built from the current context on each recomposition, and crossfade fades
        // the loaded image in over the placeholder.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(vehicleDetails.vehicleImage)
            .crossfade(true)
            .build()

        // The padding comes before size, so the image itself stays 84 by 64 dp and the 8 dp gap is
        // added outside it, making the slot 92 dp wide. Crop fills that box and trims any
        // overflow, and clip then rounds the corners. The same drawable is used for the loading
        // placeholder and for a failed load.
        AsyncImage(
            model = imageRequest,
            contentDescription = "",
            modifier = Modifier
                .testTag("Vehicle image")
                .padding(end = 8.dp)
                .size(width = 84.dp, height = 64.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(R.drawable.no_photo_motors),
            error = painterResource(R.drawable.no_photo_motors),
            contentScale = ContentScale.Crop
        )

        // The vertical padding adds 8 dp above and below the title and price, inside the row's own
        // 8 dp padding.
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGHeader3(
                modifier = Modifier.testTag("Vehicle title"),
                text = vehicleDetails.vehicleTitle
            )

            // The price uses the secondary text colour, so it reads as less prominent than the
            // title above it.
            TGBodyCompact(
                modifier = Modifier.testTag("Vehicle price"),
                text = vehicleDetails.vehiclePrice,
                color = TangramTheme.colors.TGtextSecondary
            )
        }
    }
}
