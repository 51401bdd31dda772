/*
 * These composables show listing photos with Coil's AsyncImage, and each falls back to the
 * no-photo drawable when a photo is missing, still loading or fails to load. PropertyImage draws a
 * single cropped image. PlatinumImages draws three slots: one large top image, then a row of two
 * images split by a 1dp divider. Each bottom slot goes through PlatinumListingBottomImage, which
 * adds an overlay only on a real photo. Test tags tell real photos apart from the fallback for
 * each slot.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.image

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
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider

/**
 * A null url makes the drawable resource id the request model, so Coil loads the fallback drawable
 * itself, and the test tag switches to the no-photo name.
 */
@Composable
fun PropertyImage(
    url: String?,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .testTag(if (url != null) "property listing image 1" else "no photo property 1"),
        model = ImageRequest.Builder(LocalContext.current)
            .data(url ?: R.drawable.platinum_no_photo_property)
            .crossfade(true)
            .build(),
        placeholder = painterResource(id = R.drawable.platinum_no_photo_property),
        error = painterResource(id = R.drawable.platinum_no_photo_property),
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}

/**
 * One large image on top with two smaller images side by side underneath.
 */
@Composable
internal fun PlatinumImages(
    images: List<String>,
    platinumOverlays: List<PlatinumOverlays>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a bounded outer height, the weights 3 and 1 split the space; for example, 400dp
        // gives 300dp to the top section and 100dp to the bottom row.
        Column(
            modifier = Modifier.weight(3f).fillMaxWidth(fraction = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // getOrNull(0) keeps an empty list from throwing; an empty list gives the fallback
            // drawable and the "no photo property 1" tag.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 1.dp)
                    .testTag(if (images.isNotEmpty()) "platinum listing image 1" else "no photo property 1"),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(images.getOrNull(0) ?: R.drawable.platinum_no_photo_property)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.drawable.platinum_no_photo_property),
                error = painterResource(id = R.drawable.platinum_no_photo_property),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
            // The divider takes the theme's background-like colour, so it reads as a gap; together
            // with the 1dp bottom padding it separates the top image from the row.
            TGDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = if (isSystemInDarkTheme()) Color.Black else Color.White,
            )
        }
        // IntrinsicSize.Min lets the fillMaxHeight columns and the vertical divider take the
        // height of the taller bottom image.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
              // The left slot gets the first overlay only when there are exactly two overlays. For
              // example, [A, B] puts A on the left and B on the right. [A] gives the left slot
              // none and the right slot A. [A, B, C] gives the left slot none and the right slot
              // C.
              PlatinumListingBottomImage(
                    photoUrl = if (images.isNotEmpty() && images.size >= 2) images[1] else R.drawable.platinum_no_photo_property,
                    overlay = if (platinumOverlays.size == 2) platinumOverlays.first() else null,
                    modifier = Modifier.testTag(if (images.isNotEmpty() && images.size >= 2) "platinum listing image 2" else "no photo property 2")
                )
            }
            TGDivider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = if (isSystemInDarkTheme()) Color.Black else Color.White,
            )
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The third photo is used only when the list has at least three entries;
                // lastOrNull gives no overlay for an empty overlay list.
                PlatinumListingBottomImage(
                    photoUrl = if (images.isNotEmpty() && images.size >= 3) images[2] else R.drawable.platinum_no_photo_property,
                    overlay = platinumOverlays.lastOrNull(),
                    modifier = Modifier.testTag(if (images.isNotEmpty() && images.size >= 3) "platinum listing image 3" else "no photo property 3")
                )
            }
        }
    }
}

/**
 * photoUrl is Any? because callers pass either a URL string or the fallback drawable's Int
 * resource id.
 */
@Composable
private fun PlatinumListingBottomImage(
    photoUrl: Any?,
    overlay: PlatinumOverlays?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // FillWidth scales the image to the slot width and lets its height follow the aspect
        // ratio, unlike the cropped top image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(photoUrl)
                .crossfade(true)
                .build(),
            placeholder = painterResource(id = R.drawable.platinum_no_photo_property),
            error = painterResource(id = R.drawable.platinum_no_photo_property),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        // No overlay on top of the "no photo" placeholder
        if (photoUrl != R.drawable.platinum_no_photo_property && overlay != null) {
            // The check compares the model with the fallback resource id, so any URL string
            // passes, and the overlay's icon and text resources come from the given entry.
            PlatinumMediaOverlay(
                iconRes = overlay.icon,
                textRes = overlay.contentDescription
            )
        }
    }
}
