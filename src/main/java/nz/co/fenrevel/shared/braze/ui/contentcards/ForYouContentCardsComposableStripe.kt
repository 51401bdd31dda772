/*
 * Shows Braze content cards as a horizontal carousel by hosting a RecyclerView inside Compose, and
 * reports carousel impressions, card clicks and settled scroll positions to callbacks. The first
 * overload turns a ContentCardTrackActions into remembered lambdas and delegates to the second,
 * which owns a visibility flag and builds the RecyclerView.
 */
package nz.co.fenrevel.shared.braze.ui.contentcards

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory

@Composable
fun ForYouContentCardsComposableStripe(
    modifier: Modifier = Modifier,
    trackActions: ContentCardTrackActions,
    adapterFactory: BrazeContentCardsAdapterFactory,
    cardData: List<Card>
) {
    // Keying remember on trackActions keeps the lambdas stable across recompositions until
    // trackActions itself changes.
    ForYouContentCardsComposableStripe(
        modifier = modifier,
        onTrackCarouselImpression = remember(trackActions) { { trackActions.onTrackCarouselImpression() } },
        onTrackCardClick = remember(trackActions) { { id -> trackActions.onTrackCardClick(id) } },
        onTrackCardSwipe = remember(trackActions) { { id -> trackActions.onTrackCardSwipe(id) } },
        adapterFactory = adapterFactory,
        cardData = cardData
    )
}

@Composable
fun ForYouContentCardsComposableStripe(
    modifier: Modifier = Modifier,
    onTrackCarouselImpression: () -> Unit,
    onTrackCardClick: (String) -> Unit,
    onTrackCardSwipe: (Int) -> Unit,
    adapterFactory: BrazeContentCardsAdapterFactory,
    cardData: List<Card>,
) {
    // Only ever set from false to true, so the impression effect runs at most once while this
    // composable stays in composition.
    var visible by remember { mutableStateOf(false) }

    LaunchedEffect(visible) {
        if (visible) {
            onTrackCarouselImpression()
        }
    }

    // The carousel view is rebuilt whenever the set of card ids changes
    key(cardData.map { it.id }) {
        // The factory captures cardData and the callbacks only when the view is created, so cards
        // whose content changes but whose ids stay the same keep the old adapter.
        AndroidView(
            modifier = modifier.onVisibilityChanged(minFractionVisible = 1f) { isVisible -> if (isVisible) visible = true },
            factory = { context ->
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                RecyclerView(context).apply {
                    this.layoutManager = layoutManager
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // A null card id reaches onTrackCardClick as an empty string.
                    this.adapter = adapterFactory.create(cardData, layoutManager) { onTrackCardClick(it ?: "") }
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // Reports once per settled scroll; if no item is fully visible, the
                            // position is RecyclerView.NO_POSITION (-1).
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                onTrackCardSwipe(layoutManager.findFirstCompletelyVisibleItemPosition())
                            }
                        }
                    })
                }
            }
        )
    }
}
