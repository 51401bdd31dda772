/*
 * Shows search result items as a horizontal row of listing cards that snaps after a fling,
 * followed by an optional button that opens the full results. Every card and the button report
 * taps through the same onSduiAction callback, so the caller decides what each action does. The
 * padding parameter sets both the row's horizontal content inset and the button's horizontal
 * padding, which lines up the first card with the button's left edge.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLargeStrong
import nz.co.fenrevel.shared.tangram.v2.ui.components.TextFill
import nz.co.fenrevel.shared.tangram.v2.ui.theme.radiusHalf
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * The opt-in covers the foundation snapping APIs used for the row's fling behaviour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchResultsBlock(
    modifier: Modifier = Modifier,
    block: Block.SearchResults,
    padding: Dp = MaterialTheme.spacing.size16,
    onSduiAction: (SduiAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val listState = rememberLazyListState()
        // Keyed on listState, so the snap provider is rebuilt only when the list state instance
        // changes rather than on every recomposition.
        val snapLayoutInfoProvider = remember(listState) {
            SnapLayoutInfoProvider(listState)
        }

        // contentPadding insets the first and last cards by padding while the row still spans the
        // full width when scrolled, and cards are separated by the 16 spacing step.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider),
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size16),
        ) {
            // No key is given, so the lazy row tracks the cards by their position in block.items.
            items(items = block.items) { item ->
                ListingCardBlock(
                    block = item,
                    onSduiAction = onSduiAction,
                )
            }
        }

        // The button is drawn only when the block carries a search query, and when it is null
        // nothing follows the row. A tap sends OpenSearchResults with the query's tva uri, and the
        // Button role lets accessibility services announce the clickable box as a button.
        block.searchQuery?.let { query ->
            Box(
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .clickable { onSduiAction(SduiAction.OpenSearchResults(query.tva.uri)) }
                    .padding(horizontal = padding, vertical = MaterialTheme.spacing.size16),
                contentAlignment = Alignment.Center,
            ) {
                // The outer box holds the click handler and padding, so the whole padded area
                // takes taps. This inner 40dp-high box only draws the primary background in the
                // theme's radiusHalf shape.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = MaterialTheme.shapes.radiusHalf,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The label uses onPrimary so that it contrasts with the primary fill, and its
                    // 12 spacing step of horizontal padding sets the width of the background.
                    TG2BodyLargeStrong(
                        query.label,
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.size12),
                        fill = TextFill.Solid(MaterialTheme.colorScheme.onPrimary),
                    )
                }
            }
        }
    }
}
