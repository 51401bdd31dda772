package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * "Related listings" carousel: a horizontally scrolling row of listing cards,
 * padded and spaced evenly, with each card given the same height.
 */
@Composable
fun RelatedListingsCarousel(
    modifier: Modifier = Modifier,
    content: LazyListScope.(
        cardHeight: Dp,
    ) -> Unit,
) {
    // Every card gets this same height through the content lambda, so cards in the row line up
    // whatever each one holds.
    val cardHeight = 210.dp
    // One value serves as both the outer padding of the row and the gap between cards, so edges
    // and gaps stay equal.
    val cardPadding = 16.dp
    LazyRow(
        modifier = modifier
            .defaultMinSize(
                // keep the row's height fixed even before any cards are shown
                minHeight = 270.dp,
            ),
        contentPadding = PaddingValues(cardPadding),
        horizontalArrangement = Arrangement.spacedBy(cardPadding),
        content = { content(cardHeight) },
    )
}
