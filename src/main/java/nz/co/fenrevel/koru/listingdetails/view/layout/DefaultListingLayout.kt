/*
 * Lays out a listing's sections in a lazy column, tracks which key sections are on screen, and
 * overlays a watchlist button. One LazyListState is shared by the column, an optional one-time
 * scroll to a given section, and derived visibility flags that are reported upward whenever they
 * change. The button shows only for the two known watchlist states and is given the watchlist
 * section's offset.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.view.layout.watchlistfab.WatchlistFloatingActionButton
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingState
import nz.norbenex.R

@Composable
fun DefaultListingLayout(
    modifier: Modifier = Modifier,
    sections: List<Section>,
    watchlistState: ListingState.WatchlistState,
    onWatchListClick: () -> Unit,
    onPhotoSectionVisibilityChanged: (Boolean) -> Unit = {},
    onWatchlistFabVisibilityChanged: (Boolean) -> Unit = {},
    onScrollCompleted: () -> Unit,
    section: Section?,
) {
    CompositionLocalProvider(
        LocalListingDetailsComposition provides ListingDetailsCompositionLocal(
            layoutType = ListingLayoutType.Default,
        ),
    ) {
        val state = rememberLazyListState()
        // indexOf gives -1 when section is null or absent from the list, which skips the scroll.
        val noticeSectionIndex = sections.indexOf(section)

        if (noticeSectionIndex >= 0) {
            // Keyed on Unit, so the scroll runs once on entering composition, not on every
            // recomposition; onScrollCompleted is called only after the animation ends.
            LaunchedEffect(Unit) {
                state.animateScrollToItem(noticeSectionIndex, -381)
                onScrollCompleted.invoke()
            }
        }
        // Kept as a State rather than delegated, so the button can read the offset as it changes;
        // 0 while the section is off screen.
        val fabOffset = remember {
            derivedStateOf {
                state.layoutInfo.visibleItemsInfo
                    .find { it.key == Section.WatchlistFabSection }?.offset ?: 0
            }
        }
        // derivedStateOf makes this flag change only when visibility flips, not on every scroll
        // frame, so the effect below restarts only on a flip.
        val watchlistFabSectionVisible by remember {
            derivedStateOf {
                state.layoutInfo.visibleItemsInfo.any { it.key == Section.WatchlistFabSection }
            }
        }
        val photoSectionVisible by remember {
            derivedStateOf {
                state.layoutInfo.visibleItemsInfo.any { it.key == Section.PhotoSection }
            }
        }

        LaunchedEffect(watchlistFabSectionVisible) {
            onWatchlistFabVisibilityChanged.invoke(watchlistFabSectionVisible)
        }

        LaunchedEffect(photoSectionVisible) {
            onPhotoSectionVisibilityChanged.invoke(photoSectionVisible)
        }
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            RenderSectionColumn(
                state = state,
                sections = sections
            )

            // Any other watchlist state hides the button.
            if (watchlistState in setOf(ListingState.WatchlistState.OnWatchlist, ListingState.WatchlistState.NotOnWatchlist)) {
                this.WatchlistFloatingActionButton(
                    watchlistFabSectionOffset = fabOffset,
                    icon = getWatchlistIcon(watchlistState == ListingState.WatchlistState.OnWatchlist),
                    onClick = onWatchListClick
                )
            }
        }
    }
}

/**
 * Tick icon when already on the watchlist, plus icon otherwise.
 */
private fun getWatchlistIcon(isOnWatchList: Boolean) =
    when(isOnWatchList) {
        true -> R.drawable.ic_binoculars_tick
        else -> R.drawable.ic_binoculars_plus
    }
