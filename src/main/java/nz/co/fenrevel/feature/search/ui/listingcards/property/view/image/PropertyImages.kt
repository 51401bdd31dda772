/*
 * Renders the photo areas of property search cards, backed by the AsyncImage composable from the
 * Coil library. PlatinumImages stacks one large photo above a row of two smaller tiles, separated
 * by 1dp dividers, while PropertyImage shows a single cropped photo. Every slot falls back to the
 * no-photo drawable when its image is absent, and that drawable also serves as placeholder and
 * error image. Test tags switch between "listing image N" and "no photo property N" so tests can
 * tell real photos from fallbacks. Overlays are handed to the bottom tiles, which draw them only
 * over real photos.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGDivider

/**
 * Uses at most the first three entries of images, by index 0, 1 and 2. Overlays are assigned by
 * count: with one overlay, only the third tile gets it; with two, the first goes to the second
 * tile and the second to the third tile; with three, the second tile gets none and the third tile
 * gets the last one.
 */
@Composable
internal fun PlatinumImages(
    images: List<String>,
    platinumOverlays: List<PlatinumOverlays>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 3 here against weight 1 on the row below gives the top photo three quarters of
        // the height, provided the parent constrains the height.
        Column(
            modifier = Modifier
                .weight(3F)
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With an empty list, the request data is the drawable resource itself, so the
            // fallback is loaded through the same crossfade path as a URL.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        if (images.isNotEmpty()) images[0] else R.drawable.platinum_no_photo_property,
                    )
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.drawable.platinum_no_photo_property),
                error = painterResource(R.drawable.platinum_no_photo_property),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 1.dp)
                    .testTag(
                        if (images.isNotEmpty()) "platinum listing image 1" else "no photo property 1",
                    ),
            )
            // The horizontal divider's colour follows the system dark-theme setting, black in dark
            // mode and white otherwise.
            TGDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = if (isSystemInDarkTheme()) Color.Black else Color.White,
            )
        }

        // IntrinsicSize.Min gives the row a definite height, so the fillMaxHeight tiles and the
        // vertical divider stretch to match the tallest tile.
        Row(
            modifier = Modifier
                .weight(1F)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The second image exists only when the list holds at least two entries; otherwise
                // the tile shows the drawable and receives the no-photo test tag.
                PlatinumListingBottomImage(
                    model = if (images.isNotEmpty() && images.size >= 2) {
                        images[1]
                    } else {
                        R.drawable.platinum_no_photo_property
                    },
                    modifier = Modifier.testTag(
                        if (images.isNotEmpty() && images.size >= 2) "platinum listing image 2" else "no photo property 2",
                    ),
                    platinumOverlays = if (platinumOverlays.size == 2) platinumOverlays.first() else null,
                )
            }
            TGDivider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = if (isSystemInDarkTheme()) Color.Black else Color.White,
            )

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A list of exactly two images leaves this tile on the fallback drawable. A
                // non-null overlay passed here is still suppressed by the check in
                // PlatinumListingBottomImage.
                PlatinumListingBottomImage(
                    model = if (images.isNotEmpty() && images.size >= 3) {
                        images[2]
                    } else {
                        R.drawable.platinum_no_photo_property
                    },
                    platinumOverlays = platinumOverlays.lastOrNull(),
                    modifier = Modifier.testTag(
                        if (images.isNotEmpty() && images.size >= 3) "platinum listing image 3" else "no photo property 3",
                    ),
                )
            }
        }
    }
}

/**
 * The model is either a URL string or the drawable's Int resource id. ContentScale.FillWidth
 * scales the image to the tile's width rather than cropping it.
 */
@Composable
private fun PlatinumListingBottomImage(
    model: Any,
    platinumOverlays: PlatinumOverlays?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.platinum_no_photo_property),
            error = painterResource(R.drawable.platinum_no_photo_property),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        // The overlay is only drawn over a real listing photo, not the placeholder.
        if (model != R.drawable.platinum_no_photo_property && platinumOverlays != null) {
            // The overlay is centred on the photo because the Box uses Alignment.Center for its
            // content.
            PlatinumMediaOverlay(
                icon = platinumOverlays.icon,
                description = platinumOverlays.contentDescription,
            )
        }
    }
}

/**
 * A null imageUrl loads the no-photo drawable and switches the test tag. Callers' modifiers are
 * applied first, followed by fillMaxWidth.
 */
@Composable
internal fun PropertyImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl ?: R.drawable.platinum_no_photo_property)
            .crossfade(true)
            .build(),
        placeholder = painterResource(R.drawable.platinum_no_photo_property),
        error = painterResource(R.drawable.platinum_no_photo_property),
        contentScale = ContentScale.Crop,
        contentDescription = null,
        alignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .testTag(if (imageUrl != null) "property listing image 1" else "no photo property 1"),
    )
}
