/*
 * Draws the media strip of a saved search card as a Row of rounded, cropped image tiles loaded
 * with Coil. SavedSearchMediaView picks the layout from the version: V2 shows one 56 dp square
 * tile with no click action, while V1 shows a 72 dp high row of weighted tiles whose count depends
 * on the search type, the window width and hideRecentImage. Each tile is drawn by
 * BaseSavedSearchMediaItem, which shows the placeholder drawable while loading or on error. It
 * reports taps as (itemId, isMap) through the caller's callback.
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

import kotlin.Triple

import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.norbenex.compose.WindowSizeClass.WindowType
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * onSavedSearchMediaClick gets the tapped tile's item id and whether that tile is the map. Only V1
 * tiles pass it on.
 */
@Composable
fun SavedSearchMediaView(
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int,
    savedSearchType: SavedSearchType,
    savedSearchVersion: SavedSearchVersion,
    hideRecentImage: Boolean,
    windowSize: WindowType,
    onSavedSearchMediaClick: ((String, Boolean) -> Unit),
) {
    // The two modifyIf checks exclude each other by version. V1 fixes only the height, so weighted
    // children split the full width. V2 fixes both sides to 56 dp.
    Row(
        modifier = modifier
            .modifyIf(savedSearchVersion == SavedSearchVersion.V1) {
                height(72.dp)
            }
            .modifyIf(savedSearchVersion == SavedSearchVersion.V2) {
                size(56.dp)
            }
            .testTag("saved_search_media_row"),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,

    ) {

        when (savedSearchVersion) {
            SavedSearchVersion.V2 -> {
                // For Image, this takes the URL (the pair's second value) of the first image, or
                // an empty string when the list is empty. For Map, it takes the map image URL and
                // marks the tile as a map.
                val (imageUrl, contentDescription, isMap) = when (savedSearchType) {
                    is SavedSearchType.Image -> Triple(
                        savedSearchType.images.firstOrNull()?.second.orEmpty(),
                        "Saved search image",
                        false,
                    )

                    is SavedSearchType.Map -> Triple(
                        savedSearchType.mapImage.second,
                        "Map image", true,
                    )
                }
                // The tile fills the Row's 56 dp square, and passes no onClick, so the V2 tile is
                // never clickable.
                BaseSavedSearchMediaItem(
                    itemId = "",
                    placeholderRes = placeholderRes,
                    imageUrl = imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxSize(),
                    isMap = isMap,
                    crossfadeMillis = 500,
                    testTagName = "saved_search_media_item_v2",
                )
            }

            SavedSearchVersion.V1 -> {

                // Only MEDIUM or EXPANDED windows with hideRecentImage set drop to 2 slots. For
                // example, COMPACT gives 3 slots whatever the flag is, and MEDIUM with the flag
                // false also gives 3.
                val imageCount = if ((windowSize == WindowType.EXPANDED || windowSize == WindowType.MEDIUM) && hideRecentImage) {
                    2
                } else {
                    3
                }
                when (savedSearchType) {
                    is SavedSearchType.Image -> repeat(imageCount) { index ->
                        val (itemId, imageUrl) = savedSearchType.images.getOrNull(index) ?: ("" to "")
                        BaseSavedSearchMediaItem(
                            itemId = itemId,
                            placeholderRes = placeholderRes,
                            imageUrl = imageUrl,
                            contentDescription = "Saved search image",
                            modifier = Modifier.weight(1f),
                            isMap = false,
                            crossfadeMillis = 500,
                            testTagName = "saved_search_image",
                            onClick = onSavedSearchMediaClick,
                        )
                    }

                    is SavedSearchType.Map -> {
                        // The map and the recent image are (itemId, url) pairs, split by
                        // destructuring.
                        val (mapItemId, mapImageUrl) = savedSearchType.mapImage
                        val (imageItemId, imageUrl) = savedSearchType.image
                        // With weight 2 against the image's 1, the map takes two thirds of the
                        // width when the image is shown and all of it otherwise. crossfadeMillis
                        // is left at its default of 500.
                        BaseSavedSearchMediaItem(
                            itemId = mapItemId,
                            placeholderRes = placeholderRes,
                            imageUrl = mapImageUrl,
                            contentDescription = "Map image",
                            modifier = Modifier.weight(2f),
                            isMap = true,
                            testTagName = "saved_search_map_view",
                            onClick = onSavedSearchMediaClick,
                        )

                        // This follows the same rule as imageCount above: compact windows always
                        // show the recent image, and wider windows hide it when hideRecentImage is
                        // true.
                        val showImage = when (windowSize) {
                            WindowType.COMPACT -> true
                            WindowType.MEDIUM, WindowType.EXPANDED -> {
                                !hideRecentImage
                            }
                        }

                        if (showImage) {
                            BaseSavedSearchMediaItem(
                                itemId = imageItemId,
                                placeholderRes = placeholderRes,
                                imageUrl = imageUrl,
                                contentDescription = "Recent search image",
                                modifier = Modifier.weight(1f),
                                isMap = false,
                                testTagName = "saved_search_image",
                                onClick = onSavedSearchMediaClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tile: a Box clipped to 8 dp rounded corners that holds a full-size cropped AsyncImage,
 * with an optional click.
 */
@Composable
private fun BaseSavedSearchMediaItem(
    itemId: String,
    @DrawableRes placeholderRes: Int,
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier,
    isMap: Boolean,
    crossfadeMillis: Int = 500,
    testTagName: String,
    onClick: ((String, Boolean) -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .modifyIf(onClick != null) {
                clickable(
                    enabled = itemId.isNotBlank(),
                    onClick = { onClick?.invoke(itemId, isMap) },
                )
            }
            .testTag(testTagName),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the clipped Box and is cropped to it. The card fill color shows behind
        // it, and the same placeholder drawable is used for both loading and error. Its test tag
        // is the tile's tag plus "_view".
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(crossfadeMillis)
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .background(color = TangramTheme.colors.TGCardFill)
                .testTag("${testTagName}_view"),
            placeholder = painterResource(placeholderRes),
            error = painterResource(placeholderRes),
            contentScale = ContentScale.Crop,
        )
    }
}
