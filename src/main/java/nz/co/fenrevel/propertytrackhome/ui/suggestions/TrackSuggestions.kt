/*
 * Shows a titled block of tracked-home suggestions. It draws nothing when the list is null or
 * empty, one padded card when there is a single suggestion, and a snapping horizontal row with a
 * dot indicator when there are several. TrackSuggestions works out one shared card width from the
 * space it is given. It hands that width, the track and dismiss callbacks and the display type to
 * RenderTrackSuggestion for each card. The indicator's selected dot is derived from the row's
 * scroll layout, so it follows swipes without separate state.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption

@Composable
fun TrackSuggestions(
    modifier: Modifier = Modifier,
    suggestions: TrackedHomeSuggestions? = null,
    onSuggestionTrack: (TrackedHomeSuggestion) -> Unit = {},
    onSuggestionDismiss: (TrackedHomeSuggestion) -> Unit = {},
    suggestionsDisplayType: SuggestionsDisplayType,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    BoxWithConstraints(modifier) {
        // Returning from the BoxWithConstraints lambda still lays out the box with the caller's
        // modifier, but no title, subtitle or card is drawn.
        if (suggestions == null || suggestions.suggestions.isEmpty()) {
            return@BoxWithConstraints
        }

        // With maxWidth 400dp, one suggestion gives 400 - 32 = 368dp and several give 400 - 64 =
        // 336dp, so part of the next card shows. On a 1000dp screen either case is capped at
        // 600dp. The value is recomputed only when the width or the suggestion count changes.
        val cardWidth = remember(maxWidth, suggestions.suggestions.size) {
            (if (suggestions.suggestions.size == 1)
                maxWidth -
                        (16.dp * 2)
            else
                maxWidth -
                        (16.dp * 4)
                ).coerceAtMost(600.dp)
        }

        // Only counts of 2 or more reach the row branch, because an empty list has already
        // returned above.
        val multiple = remember(suggestions.suggestions.size) {
            suggestions.suggestions.size > 1
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyCompactBold(
                suggestions.title,
                modifier = Modifier.padding(values)
            )

            TGCaption(
                suggestions.subtitle, modifier = Modifier
                    .padding(values)
                    .padding(bottom = 8.dp)
            )

            if (!multiple) {
                // The single card is padded directly, because the padding values are applied as
                // LazyRow contentPadding only in the multi-card branch.
                RenderTrackSuggestion(
                    modifier = Modifier.padding(values),
                    suggestion = suggestions.suggestions.first(),
                    onSuggestionTrack = onSuggestionTrack,
                    onSuggestionDismiss = onSuggestionDismiss,
                    cardWidth = cardWidth,
                    suggestionsDisplayType = suggestionsDisplayType,
                )
            } else {
                val state = rememberLazyListState()

                // SnapPosition.Start makes a fling settle with an item's leading edge at the start
                // of the row, which is the same edge the index calculation below measures against.
                val snapLayoutInfoProvider = remember(state) {
                    SnapLayoutInfoProvider(
                        state,
                        snapPosition = SnapPosition.Start
                    )
                }
                val behavior = rememberSnapFlingBehavior(
                    snapLayoutInfoProvider = snapLayoutInfoProvider
                )

                // derivedStateOf rereads the layout on every scroll frame but only notifies
                // readers when the resulting index changes, so DotsIndicator does not recompose on
                // every pixel.
                val index by remember {
                    derivedStateOf {
                        val layoutInfo = state.layoutInfo
                        val visibleItems = layoutInfo.visibleItemsInfo

                        // Before the first layout pass no items are visible, so the first dot is
                        // selected.
                        if (visibleItems.isEmpty()) {
                            0
                        } else {
                            // Find the item closest to the start of the viewport
                            val viewportCenter = layoutInfo.viewportStartOffset
                            // For visible offsets -200 and 152 with a start offset of 0, the
                            // distances are 200 and 152, so the second item becomes the selected
                            // index.
                            val closestItem = visibleItems.minByOrNull {
                                abs(it.offset - viewportCenter)
                            }
                            closestItem?.index ?: state.firstVisibleItemIndex
                        }
                    }
                }

                // Content padding insets the first and last cards while still letting cards scroll
                // under the padded edges.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    contentPadding = values,
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Bottom,
                    flingBehavior = behavior
                ) {
                    // Keys are propertyIds, so they must be unique within the list, because
                    // LazyRow rejects duplicate keys. Stable keys let animateItem animate
                    // insertions, removals and moves.
                    items(
                        suggestions.suggestions.size,
                        key = { index -> suggestions.suggestions[index].propertyId }) { index ->
                        val suggestion = suggestions.suggestions[index]
                        RenderTrackSuggestion(
                            modifier = Modifier.animateItem(),
                            suggestion = suggestion,
                            onSuggestionTrack = onSuggestionTrack,
                            onSuggestionDismiss = onSuggestionDismiss,
                            cardWidth = cardWidth,
                            suggestionsDisplayType = suggestionsDisplayType,
                        )
                    }
                }

                // The indicator has one dot per suggestion, and the selected dot is the snapped
                // index derived above.
                DotsIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp),
                    count = suggestions.suggestions.size,
                    selectedIndex = index
                )
            }
        }
    }
}

/**
 * Picks the card style from the display type. The same width goes to the large card's weight
 * parameter and to the compact card's width parameter. The track callback becomes the large card's
 * onClick.
 */
@Composable
fun RenderTrackSuggestion(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    onSuggestionTrack: (TrackedHomeSuggestion) -> Unit = {},
    onSuggestionDismiss: (TrackedHomeSuggestion) -> Unit = {},
    cardWidth: Dp,
    suggestionsDisplayType: SuggestionsDisplayType,
) {
    when (suggestionsDisplayType) {
        SuggestionsDisplayType.LARGE -> TrackSuggestionLarge(
            modifier = modifier,
            suggestion = suggestion,
            onClick = onSuggestionTrack,
            onDismiss = onSuggestionDismiss,
            weight = cardWidth
        )

        SuggestionsDisplayType.COMPACT -> TrackSuggestionCompact(
            modifier = modifier,
            suggestion = suggestion,
            onTrackClick = onSuggestionTrack,
            onDismissClick = onSuggestionDismiss,
            width = cardWidth
        )
    }
}
