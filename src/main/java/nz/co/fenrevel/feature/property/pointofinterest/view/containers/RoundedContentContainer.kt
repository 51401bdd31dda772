/*
 * Draws content on a 16dp rounded background in two ways. One is a single Column that is rounded
 * when rounded is true. The other is a LazyListScope extension that makes a run of list items look
 * like one rounded card: it rounds only the outer corners of the group and puts dividers between
 * items. Each item's computed shape is also passed to itemContent, so callers can match their own
 * drawing to it.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

@Composable
fun RoundedContentContainer(
    modifier: Modifier = Modifier,
    rounded: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.modifyIf(rounded) {
            // The background takes the shape so the fill itself is rounded, and clip then trims
            // children to the same corners.
            background(contentBackgroundColor(), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

fun <T> LazyListScope.roundedItemsIndexed(
    items: List<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    displayRounded: Boolean,
    displayDivider: Boolean,
    itemContent: @Composable LazyItemScope.(index: Int, item: T, shape: RoundedCornerShape) -> Unit
) = itemsIndexed(items = items, key = key) { index, item ->

    // Only the first and last items of the group get rounded corners
    val shape =
        if (displayRounded) {
            when {
                // This check must come first: with one item, index 0 is also the last index, and
                // without it only the top corners would round.
                items.size == 1 -> RoundedCornerShape(16.dp)
                index == 0 -> RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
                // With 3 items, index 0 rounds the top, index 2 the bottom, and index 1 keeps
                // square 0dp corners.
                index == items.lastIndex -> RoundedCornerShape(
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                )
                else -> RoundedCornerShape(0.dp)
            }
        } else RoundedCornerShape(0.dp)

    Column(
        modifier = Modifier.modifyIf(
            displayRounded
        ) {
            // This background uses the item's shape, which is also passed to itemContent.
            background(contentBackgroundColor(), shape)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        itemContent(index, item, shape)
        // Dividers are skipped after the last item, so 3 items get 2 dividers, each drawn inside
        // its item's background below the content.
        if (index < items.lastIndex && displayDivider) {
            TGDivider(color = bluffoyster20, thickness = 0.5.dp)
        }
    }
}
