/*
 * Shows a "Suggested for you" heading above a horizontally scrolling row of suggestion cards, and
 * shows nothing at all when the list is empty. Scroll state, the snap provider and the fling
 * behaviour are created first. They are chained together: the saved list state feeds the snap
 * provider, which feeds the fling behaviour that the row uses. Each card is drawn by
 * SuggestedForYouView, which gets the suggestion, its position in the list and the shared
 * callback.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents.SuggestedForYouView
import nz.co.fenrevel.propertyhome.ui.landing.LandingScreenCarouselCardSpacing
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SuggestedForYouContainer(
    suggestions: List<SuggestedForYouUIData>,
    suggestedForYouCallback: SuggestedForYouCallback,
) {
    // The LazyListState.Saver lets the scroll position survive configuration changes and
    // saved-state restoration, not just recomposition.
    val listState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }
    // Keyed on listState, so the provider is rebuilt only when the state object changes; it reads
    // this list's layout to pick the item edge a fling settles on.
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState)
    }
    val snapFlingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

    // The state above is created before this check, so the remembered scroll position stays in
    // composition while the list is briefly empty.
    if (suggestions.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyCompactBold(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.suggested_for_you),
                color = TangramTheme.colors.TGtextPrimary,
            )

            // One value is used for both the outer content padding and the gap between cards, so
            // the first card is inset from the edge by exactly one card gap.
            val horizontalPadding = LandingScreenCarouselCardSpacing
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                flingBehavior = snapFlingBehavior,
            ) {
                // index is the card's zero-based position in suggestions and is passed on together
                // with the shared callback.
                itemsIndexed(suggestions) { index, suggestion ->
                    SuggestedForYouView(
                        data = suggestion,
                        index = index,
                        suggestedForYouCallback = suggestedForYouCallback
                    )
                }
            }
        }
    }
}
