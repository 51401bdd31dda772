/*
 * Renders a titled, horizontally scrolling carousel of Braze content cards and reports impression,
 * click and swipe events through caller callbacks. MotorsBrazeContentCards places the carousel
 * inside MotorsBrazeContentCardsLayout, which puts a header above the content with 16dp spacing.
 * The carousel is a RecyclerView hosted in AndroidView. Its adapter comes from a factory resolved
 * from the Motors home component on the current context. A visibility flag, written on every
 * layout pass and watched by a LaunchedEffect, drives the impression callback.
 */
package nz.co.fenrevel.motorshome.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.norbenex.compose.TGHeader3

@Composable
fun MotorsBrazeContentCards(
    modifier: Modifier = Modifier,
    onTrackCarouselImpression: () -> Unit,
    onTrackCardClick: (String) -> Unit,
    onTrackCardSwipe: (Int) -> Unit,
) {
    MotorsBrazeContentCardsLayout(
        modifier = modifier,
        title = stringResource(R.string.motors_home_content_cards_title),
    ) {
        // Remembered so the flag survives recomposition while layout callbacks keep overwriting
        // it.
        val carouselVisible = remember { mutableStateOf(false) }
        // Keyed on the flag, so the effect restarts only when the value changes. An impression
        // therefore fires on each false-to-true change, not on every layout pass, and nothing
        // fires when it turns false.
        LaunchedEffect(carouselVisible.value) {
            if (carouselVisible.value) {
                onTrackCarouselImpression()
            }
        }
        ContentCardsCarousel(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { layoutCoordinates ->
                    carouselVisible.value = !layoutCoordinates.boundsInWindow().isEmpty
                },
            onTrackCardClick = onTrackCardClick,
            onTrackCardSwipe = onTrackCardSwipe,
        )
    }
}

@Composable
fun MotorsBrazeContentCardsLayout(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(text = title)
        content()
    }
}

@Composable
private fun ContentCardsCarousel(
    modifier: Modifier = Modifier,
    onTrackCardClick: (String) -> Unit,
    onTrackCardSwipe: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Looked up on every recomposition, and used below as a key for remembering the factory
    // lambda.
    val brazeContentCardsAdapterFactory = context.getMotorsHomeComponent().brazeContentCardsAdapterFactory()
    AndroidView(
        factory = remember(brazeContentCardsAdapterFactory, onTrackCardClick, onTrackCardSwipe) {
            { factoryContext: Context ->
                val layoutManager = LinearLayoutManager(factoryContext, RecyclerView.HORIZONTAL, false)
                RecyclerView(factoryContext).also { recyclerView ->
                    recyclerView.layoutManager = layoutManager
                    // The adapter shares this layoutManager. A null card ID reaches the non-null
                    // callback as an empty string.
                    recyclerView.adapter = brazeContentCardsAdapterFactory.create(
                        placementID = "motors_home_for_you",
                        layoutManager = layoutManager,
                        onTrackCardClick = { cardId -> onTrackCardClick(cardId.orEmpty()) }
                    )
                    recyclerView.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            // Belongs to this listener alone. onScrolled sets it, and the idle
                            // handler clears it, so a settled horizontal scroll reports at most
                            // one swipe.
                            private var scrolledHorizontally = false

                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // A dx of zero is skipped because onScrolled also fires after
                                // layout changes with no horizontal movement.
                                if (dx != 0) {
                                    scrolledHorizontally = true
                                }
                            }

                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                // A drag followed by a fling goes DRAGGING, SETTLING, IDLE, and
                                // only the final IDLE reports. A touch that never moves reaches
                                // IDLE with the flag false and is ignored.
                                if (newState != RecyclerView.SCROLL_STATE_IDLE || !scrolledHorizontally) return
                                scrolledHorizontally = false
                                // A zero-based adapter index. If the third card ends fully in
                                // view, 2 is reported.
                                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                // NO_POSITION comes back when no card is completely visible, for
                                // example when the scroll settles between cards.
                                if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                                    onTrackCardSwipe(firstCompletelyVisibleItemPosition)
                                }
                            }
                        }
                    )
                }
            }
        },
        modifier = modifier,
    )
}
