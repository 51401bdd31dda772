/*
 * Loads the listing photo with Coil from a URL that may be null, crossfading it in and cropping it
 * to fill the given bounds over the theme background color. A null URL shows the no-photo drawable
 * as the fallback, and a failed load shows the same drawable as the error image.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HeroPhoto(modifier: Modifier = Modifier, photoUrl: String?) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photoUrl)
            .crossfade(true)
            .build(),
        contentDescription = "Listing photo",
        modifier = modifier.background(TangramTheme.colors.TGBackgroundColor),
        fallback = painterResource(id = R.drawable.seller_hub_no_photo),
        error = painterResource(id = R.drawable.seller_hub_no_photo),
        contentScale = ContentScale.Crop
    )
}
