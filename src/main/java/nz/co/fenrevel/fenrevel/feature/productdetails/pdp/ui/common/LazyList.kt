/*
 * Adds vertical gaps to a lazy list as separate full-width spacer items, and lays out a list of
 * elements with one such gap between neighbours.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun LazyListScope.itemSpacer(height: Dp = 16.dp) = item {
    Spacer(
        modifier = Modifier
            .height(height)
            .fillParentMaxWidth(),
    )
}

fun <T> LazyListScope.itemsSpaced(
    items: List<T>,
    spacedBy: Dp = 8.dp,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    items.forEachIndexed { index, item ->
        item {
            itemContent(item)
        }

        // Skipping the last index keeps gaps between items only: three items give item, gap, item,
        // gap, item.
        if (index != items.lastIndex) {
            itemSpacer(spacedBy)
        }
    }
}
