/*
 * Renders the 72dp-tall media strip of a saved search card, choosing its layout from the window
 * type and the saved search variant. SavedSearchMediaRow decides how many slots to draw and which
 * children to place, then hands each slot to SavedSearchItem for a photo or SmallMapView for a map
 * tile. Both children load their URL with Coil, show the given drawable while loading or on
 * failure, and report taps through the one shared callback with a flag that tells a map from a
 * photo. A slot with a blank id is still drawn but cannot be clicked.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.WindowSizeClass.WindowType.COMPACT
import nz.norbenex.compose.WindowSizeClass.WindowType.EXPANDED
import nz.norbenex.compose.WindowSizeClass.WindowType.MEDIUM
import nz.norbenex.compose.theme.TangramTheme

/**
 * Lays out the slots in a Row whose children share the width left after the 10dp gaps by weight.
 * itemCount is 3 in COMPACT even when hasMoreItems is true, because the 2-slot case needs MEDIUM
 * or EXPANDED. For example, MEDIUM with hasMoreItems gives 2 slots and MEDIUM without it gives 3.
 */
@Composable
fun SavedSearchMediaRow(
    @DrawableRes placeHolderID: Int,
    savedSearchType: SavedSearchType,
    hasMoreItems: Boolean,
    windowSize: WindowType,
    onSavedSearchMediaClick: (mediaId: String, isMap: Boolean) -> Unit
) {
    // Determine count of 2 or 3 based on hasMoreItems
    val itemCount = if (hasMoreItems && (windowSize == EXPANDED || windowSize == MEDIUM)) 2 else 3

    Row(
        modifier = Modifier
            .height(72.dp)
            .testTag("saved_search_media_row"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (windowSize == COMPACT){
            when (savedSearchType) {
                is SavedSearchType.Image -> {
                    // When images has fewer entries than itemCount, getOrNull returns null and the
                    // slot gets an empty id and URL, so it shows the placeholder and its click is
                    // disabled. For example, one image with itemCount 3 leaves the second and
                    // third slots blank.
                    repeat(itemCount) { index ->
                        val imagePair = savedSearchType.images.getOrNull(index)

                        SavedSearchItem(
                            itemId = imagePair?.first ?: "",
                            placeHolderID = placeHolderID,
                            imageUrl = imagePair?.second ?: "",
                            modifier = Modifier.weight(1f),
                            onSavedSearchMediaClick = onSavedSearchMediaClick
                        )
                    }
                }

                is SavedSearchType.Map -> {
                    // mapImage and image are each destructured into an id and then a URL. With
                    // weights 2 and 1, the map takes two thirds of the width left after the gap
                    // and the photo takes one third.
                    val (mapImageId, mapImageUrl) = savedSearchType.mapImage
                    val (imageId, imageUrl) = savedSearchType.image

                    // Display map button on left (2x width)
                    SmallMapView(
                        modifier = Modifier.weight(2f),
                        placeHolderID = placeHolderID,
                        mapId = mapImageId,
                        mapUrl = mapImageUrl,
                        onSavedSearchMediaClick = onSavedSearchMediaClick
                    )

                    // Display single image on right
                    SavedSearchItem(
                        itemId = imageId,
                        placeHolderID = placeHolderID,
                        imageUrl = imageUrl,
                        modifier = Modifier.weight(1f),
                        onSavedSearchMediaClick = onSavedSearchMediaClick
                    )
                }
            }
        } else {
            // Outside COMPACT the photo branch matches the compact one except for itemCount, which
            // drops to 2 here when hasMoreItems is true.
            when (savedSearchType) {
                is SavedSearchType.Image -> {
                    repeat(itemCount) { index ->
                        val imagePair = savedSearchType.images.getOrNull(index)

                        SavedSearchItem(
                            itemId = imagePair?.first ?: "",
                            placeHolderID = placeHolderID,
                            imageUrl = imagePair?.second ?: "",
                            modifier = Modifier.weight(1f),
                            onSavedSearchMediaClick = onSavedSearchMediaClick
                        )
                    }
                }

                    is SavedSearchType.Map -> {
                        val (mapImageId, mapImageUrl) = savedSearchType.mapImage
                        val (imageId, imageUrl) = savedSearchType.image

                        // Display map button on left (2x width)
                        SmallMapView(
                            modifier = Modifier.weight(2f),
                            placeHolderID = placeHolderID,
                            mapId = mapImageId,
                            mapUrl = mapImageUrl,
                            onSavedSearchMediaClick = onSavedSearchMediaClick
                        )

                        // When hasMoreItems is true the photo is skipped. That leaves the map as
                        // the only weighted child, so it stretches across the full row.
                        if (!hasMoreItems) {
                            // Display single image on right
                            SavedSearchItem(
                                itemId = imageId,
                                placeHolderID = placeHolderID,
                                imageUrl = imageUrl,
                                modifier = Modifier.weight(1f),
                                onSavedSearchMediaClick = onSavedSearchMediaClick
                            )
                        }
                    }
            }
        }
    }
}

/**
 * Draws one photo slot; the caller passes the weighted modifier, so the slot's width comes from
 * the Row's weight split.
 */
@Composable
private fun SavedSearchItem(
    itemId: String,
    placeHolderID: Int,
    imageUrl: String,
    modifier: Modifier,
    onSavedSearchMediaClick: (mediaId: String, isMap: Boolean) -> Unit
) {
    // Clipping comes before clickable so the press ripple stays inside the 8dp rounded corners;
    // clicks are enabled only for a non-blank itemId.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                enabled = itemId.isNotBlank()
            ) {
                // false marks the tap as a photo rather than a map for the shared callback.
                onSavedSearchMediaClick(itemId, false)
            }
            .testTag("saved_search_image"),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fades in over 500 ms, and the same drawable is used while loading and on
        // error, so a URL that fails to load also shows the placeholder. TGCardFill sits behind
        // the image, and Crop fills the clipped box without letterboxing.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(500)
                .build(),
            contentDescription = "Recent search image",
            modifier = Modifier
                .fillMaxSize()
                .background(
                    TangramTheme.colors.TGCardFill
                )
                .testTag("saved_search_image_view"),
            placeholder = painterResource(placeHolderID),
            error = painterResource(placeHolderID),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Map counterpart of SavedSearchItem; it differs in the callback flag, in where the test tag sits
 * and in using Coil's default crossfade duration through crossfade(true).
 */
@Composable
private fun SmallMapView(
    modifier: Modifier = Modifier,
    @DrawableRes placeHolderID: Int,
    mapId: String,
    mapUrl: String,
    onSavedSearchMediaClick: (mapId: String, isMap: Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                enabled = mapId.isNotBlank()
            ) {
                // true tells the callback that the id belongs to a map.
                onSavedSearchMediaClick(mapId, true)
            }
            .testTag("saved_search_map_view"),
        contentAlignment = Alignment.TopStart
    ) {
        // No test tag is set on the image itself, so tests find the map only through the tag on
        // the enclosing box.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(mapUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Map image",
            modifier = Modifier
              .fillMaxSize()
                .background(
                    TangramTheme.colors.TGCardFill
                ),
            placeholder = painterResource(placeHolderID),
            error = painterResource(placeHolderID),
            contentScale = ContentScale.Crop,
        )
    }
}
