/*
 * Renders a horizontal strip of square thumbnails for a media list, outlines the one whose index
 * matches the current target page, and reports taps by list index. The target page is read both as
 * the key of a scroll effect and inside every item, so the outline and the auto-scroll follow it
 * together. The effect scrolls only when the target thumbnail is not already wholly inside the
 * viewport, which fullyVisibleItems decides from the list's layout info.
 */
package nz.co.fenrevel.media.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.media.data.InstavidSpin
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.torvinex.R
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf

/**
 * List positions double as page numbers: onThumbnailClick receives the zero-based index, and
 * targetPage must return an index in the same range.
 */
@Composable
internal fun ColumnScope.MediaThumbnails(
    mediaList: List<Media>,
    onThumbnailClick: (Int) -> Unit,
    targetPage: () -> Int,
    borderWidth: Dp = 2.dp,
    itemHeight: Dp = 88.dp,
) {
    val listState = rememberLazyListState()
    // The effect restarts whenever the target page changes, cancelling any scroll still running
    // for the previous target.
    LaunchedEffect(targetPage()) {
        val page = targetPage()
        // A partly clipped thumbnail counts as not visible, so it is still scrolled fully into
        // view.
        val pageIsVisible = listState.fullyVisibleItems().any { it.index == page }
        if (!pageIsVisible) listState.animateScrollToItem(page)
    }
    LazyRow(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .semantics { testTag = "mediaThumbnails" }
            .padding(vertical = 8.dp)
            .height(itemHeight),
        state = listState,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(mediaList) { i, media ->
            val contentDescription =
                if (LocalInspectionMode.current) "" else stringResource(R.string.photos_n, i + 1)
            val isSelected = targetPage() == i
            val primaryColor = LocalTangramColors.current.TGPrimary
            // The first and last items get 8.dp of outer padding before aspectRatio, so the square
            // keeps the full height. The border is drawn at the square's edge, and the padding
            // that follows insets the image by the same width so the image stays clear of the
            // border.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .modifyIf(i == 0) { padding(start = 8.dp) }
                    .modifyIf(i == mediaList.lastIndex) { padding(end = 8.dp) }
                    .aspectRatio(1f)
                    .semantics { this.contentDescription = contentDescription }
                    .selectable(
                        selected = isSelected,
                        onClick = { onThumbnailClick(i) }
                    )
                    .modifyIf(isSelected) { border(borderWidth, primaryColor) }
                    .padding(borderWidth),
            ) {
                // An InstavidSpin without a thumbnail URL leaves an empty box that can still be
                // selected.
                when (media) {
                    is Photo -> PhotoThumbnail(media.thumbnailUrl)
                    is Video -> PhotoThumbnail(media.thumbnailUrl)
                    is ThreeDTour -> PhotoThumbnail(media.thumbnailUrl)
                    is InstavidSpin -> media.thumbnailUrl?.let { PhotoThumbnail(it) }
                }
            }
        }
    }
}

private fun LazyListState.fullyVisibleItems(): List<LazyListItemInfo> {
    // An item is kept only if it starts at or after the viewport start and ends at or before the
    // viewport end.
    return layoutInfo.visibleItemsInfo.filter { item ->
        val fullyInsideStart = layoutInfo.viewportStartOffset - item.offset <= 0
        // For example, with a viewport end of 300, an item at offset 250 with size 88 ends at 338,
        // so 338 - 300 = 38 > 0 and the item is excluded.
        val fullyInsideEnd = item.offset + item.size - layoutInfo.viewportEndOffset <= 0
        fullyInsideStart && fullyInsideEnd
    }
}
