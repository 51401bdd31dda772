/*
 * Renders a horizontally scrolling row of product images, with one card for each URL in the given
 * list. ProductDetailsImageCarousel passes each URL to ImageCard. ImageCard sizes a TGCard from
 * two dimension resources and fills it with an image that Coil loads asynchronously from that URL.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCard

@Composable
fun ProductDetailsImageCarousel(modifier: Modifier = Modifier, images: List<String>) {
    LazyRow(modifier = modifier) {
        // Items are identified only by their position, so an empty list gives an empty row and a
        // repeated URL gets a card of its own.
        items(images.size) { index ->
            ImageCard(modifier = Modifier.padding(8.dp), url = images[index])
        }
    }
}

@Composable
internal fun ImageCard(modifier: Modifier = Modifier, url: String) {
    TGCard(
        modifier.size(
            width = dimensionResource(id = R.dimen.product_carousel_card_width),
            height = dimensionResource(id = R.dimen.product_carousel_card_height)
        )
    ) {
        // The painter is kept across recompositions, and the placeholder drawable shows until the
        // image loads and crossfades in.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .placeholder(R.drawable.ic_product_summary_placeholder)
                .build()
        )

        // The image takes the card's width and height, and ContentScale.Fit scales it to fit
        // inside that box without cropping or changing its aspect ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(
                width = dimensionResource(id = R.dimen.product_carousel_card_width),
                height = dimensionResource(id = R.dimen.product_carousel_card_height)
            ),
            contentScale = ContentScale.Fit
        )
    }
}
