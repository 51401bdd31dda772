/*
 * Shows a pill-shaped create-watchlist button that slides in from the bottom while the content
 * scrolls up and slides out while it scrolls down. An effect compares each new scroll position
 * from FabScrollState with the last one it saw and sets a direction flag. That flag becomes the
 * target of a MutableTransitionState, which AnimatedVisibility animates. A click reports
 * EventOrigin.CreateWatchlistFab to the caller.
 */
package nz.co.fenrevel.watchlist.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.norbenex.compose.buttons.TGButtonProperties

@Composable
fun CreateCollectionFab(
    scrollState: FabScrollState,
    onClick: (EventOrigin) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect below is re-keyed only when the (index, offset) pair actually changes. Keying
    // remember on scrollState rebuilds this when a different state object is passed.
    val currentScrollPosition by remember(scrollState) {
        derivedStateOf { scrollState.scrollPosition }
    }
    // Starts at (0, 0), so the first comparison is against the top of the list; opening already
    // scrolled to (3, 40) gives 3 > 0 and hides the button.
    var previousScrollPosition by remember { mutableStateOf(0 to 0) }
    var isScrollingUp by remember { mutableStateOf(true) }

    LaunchedEffect(currentScrollPosition) {
        val (currentIndex, currentOffset) = currentScrollPosition
        val (previousIndex, previousOffset) = previousScrollPosition

        // Determine if we're scrolling up based on multiple conditions:
        // 1. At top of list (index 0, offset 0) - always scrolling "up" conceptually
        // 2. Index decreased - moving up through items
        // 3. Index unchanged but offset decreased - moving up within current item
        isScrollingUp = when {
            // This check comes first, so reaching the very top always shows the button, even if
            // the offset comparison alone would not.
            currentIndex == 0 && currentOffset == 0 -> true
            currentIndex < previousIndex -> true
            currentIndex > previousIndex -> false
            // Example: from (2, 120) to (2, 80), the index is the same and the offset drops, so
            // the button is shown. An unchanged pair falls through to false.
            currentIndex == previousIndex && currentOffset < previousOffset -> true
            currentIndex == previousIndex && currentOffset > previousOffset -> false
            else -> false
        }

        // Saved only after the comparison, so the next run compares against this run's position.
        previousScrollPosition = currentScrollPosition
    }
    val shouldShow by remember {
        derivedStateOf { isScrollingUp }
    }

    // Starts true, so the button is already visible on first composition without playing the enter
    // animation.
    val visibilityState = remember {
        MutableTransitionState(true)
    }

    // Setting targetState starts the slide from wherever the current animation state is.
    LaunchedEffect(shouldShow) {
        visibilityState.targetState = shouldShow
    }

    AnimatedVisibility(
        visibleState = visibilityState,
        modifier = modifier,
        enter = slideInVertically(
            initialOffsetY = { it }, // Slide from bottom
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }, // Slide to bottom
        ),
    ) {
        // The 50 in RoundedCornerShape is a percentage, so the ends are fully round. Text wraps to
        // at most two lines and is then ellipsized.
        Button(
            colors = TGButtonProperties.primaryButtonColors(),
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .padding(bottom = 12.dp),
            onClick = { onClick(EventOrigin.CreateWatchlistFab) },
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            shape = RoundedCornerShape(50),
            content = {
                Text(
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.create_watchlist),
                )
            },
        )
    }
}
