/*
 * Draws a listing-details top bar over a scrolling list. It turns the list's scroll position into
 * a progress value from 1 to 0, and from that value it derives the bar's background alpha, the
 * depth of the button shadows and whether the bar counts as fully shown. When the bar is fully
 * shown, two Dp animations slide the note and share row 48 dp toward the start and bring the
 * watchlist button in from 48 dp toward the end. The layers are stacked in a Box: a faded
 * TGTopAppBar, the back button, the note and share row, and the watchlist button drawn last. Every
 * tap is passed to a callback from the caller.
 */
package nz.co.fenrevel.propertylistingdetails.ui.toolbar

import android.os.Build
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.wrapper.model.response.NoteResponse
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.util.modifyIf

/**
 * App bar for a listing details screen that fades in as the list is scrolled
 */
@Composable
internal fun BoxScope.FadeInAppBar(
    state: IndexedLazyListState,
    fadeDistance: Dp,
    noteData: Async<NoteResponse?>,
    isOnWatchlist: Boolean,
    onBackPressed: () -> Unit,
    onNoteTapped: () -> Unit,
    onShareTapped: () -> Unit,
    onWatchlistTapped: (origin: WatchlistOrigin) -> Unit,
    topPadding: Dp,
) {
    // Scroll distance in pixels over which the bar fades in
    val fadeDistancePx = with(LocalDensity.current) { fadeDistance.toPx() }

    // pxScrolledProportion goes from 1 (list at the top) to 0 (scrolled past the fade distance)
    val pxScrolledProportion: Float by remember {
        // derivedStateOf makes readers recompose only when the computed proportion changes, not on
        // every scroll frame that leaves it unchanged.
        derivedStateOf {
            // Only the first item's offset is measured; once any later item is first visible, the
            // result is pinned at 0.
            val noPixels = if (state.listState.firstVisibleItemIndex > 0) {
                // The first item has been scrolled off the top of the screen
                1F
            } else {
                // Proportion of the fade distance scrolled within the first item
                state.listState.firstVisibleItemScrollOffset / fadeDistancePx
            }

            // Clamping keeps the result within 0..1 even when the offset exceeds the fade
            // distance, for example 450 px scrolled over a 300 px distance.
            1 - noPixels.coerceIn(0F..1F)
        }
    }

    // The surface colour is fixed per system theme rather than taken from a theme object.
    val surfaceColor = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White

    // alphaProportion is the bar's opacity; the factor of 3 makes it fully opaque after a third of the fade distance
    val alphaProportion = 1 - (pxScrolledProportion * 3).coerceIn(0F..1F)

    // Worked example with a 300 px fade distance: at 250 px scrolled, pxScrolledProportion is 1/6,
    // times 3 is 0.5, so alpha is 0.5. The bar stays fully transparent up to 200 px and becomes
    // opaque only at 300 px.
    val backgroundColour = surfaceColor.copy(alpha = alphaProportion)
    // At the top of the list the shadow factor is 0.85, giving a 10.2 dp shadow. It reaches 0 once
    // pxScrolledProportion is 0.15 or lower, so the shadows vanish as the bar turns opaque.
    val shadowProportion = (pxScrolledProportion - 0.15F).coerceAtLeast(0.0F)

    // This is an exact float comparison, so it holds only once the clamp in the alpha calculation
    // has reached 1, that is, after the full fade distance or past the first item.
    val useButtonRect = alphaProportion == 1F

    // This offset moves the watchlist button 48 dp toward the end until the bar is fully shown,
    // then animates it back to its laid-out place.
    val buttonRectPaddingDp by androidx.compose.animation.core.animateDpAsState(
        targetValue = if (useButtonRect) 0.dp else 48.dp,
        animationSpec = tween(),
        label = "watchlist animation"
    )

    // This shifts the note and share row 48 dp toward the start while the watchlist button is in
    // place, so the two do not overlap.
    val shareAndNotesOffsetDp by animateDpAsState(
        targetValue = if (useButtonRect) -48.dp else 0.dp,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "share and notes button animation"
    )

    // The background comes before the padding, so the colour also fills the top inset area above
    // the buttons.
    val modifier = Modifier
        .align(Alignment.TopCenter)
        .fillMaxWidth()
        .background(backgroundColour)
        .modifyIf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The top padding is applied only on API 35 and above; on older versions topPadding is
            // ignored.
            padding(top = topPadding)
        }
    // The Box layers its children in order, so later children draw above earlier ones.
    Box(
        modifier = modifier
    ) {
        // background to fill the full width of the app bar
        TGTopAppBar(
            title = "",
            backgroundColor = Color.Transparent,
            shouldUseDarkText = !isSystemInDarkTheme(),
            modifier = Modifier.alpha(alphaProportion)
        )

        // The back button and all other buttons have shadows scaled by shadowProportion, so the
        // buttons stand out while the bar is still transparent.
        ToolbarButton(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .align(Alignment.CenterStart)
                .shadow(12.dp * shadowProportion, shape = RoundedCornerShape(16.dp)),
            iconId = R.drawable.arrow_left_blue,
            onClick = onBackPressed,
            contentDescription = stringResource(R.string.content_description_back_button)
        )

        // The note and share buttons share one Row so that a single offset moves both together.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.CenterEnd)
                .offset {
                    // The animated value is read inside the offset lambda, so each animation frame
                    // re-places the row during layout.
                    IntOffset(shareAndNotesOffsetDp.roundToPx(), 0)
                }
        ) {
            // The note button is hidden until noteData leaves Uninitialized. After that, a
            // non-blank note text selects the filled icon and the view description; otherwise the
            // empty icon and the add description are used.
            if (noteData !is Async.Uninitialized)
                ToolbarButton(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .shadow(12.dp * shadowProportion, shape = RoundedCornerShape(16.dp)),
                    iconId = if (!noteData()?.text.isNullOrBlank()) R.drawable.filled_note else R.drawable.empty_note,
                    onClick = onNoteTapped,
                    contentDescription = if (!noteData()?.text.isNullOrBlank()) stringResource(R.string.content_description_view_note) else stringResource(R.string.content_description_add_note)
                )

            ToolbarButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .shadow(12.dp * shadowProportion, shape = RoundedCornerShape(16.dp)),
                iconId = nz.co.fenrevel.common.R.drawable.icon_share,
                onClick = onShareTapped,
                contentDescription = stringResource(R.string.share_listing)
            )
        }

        // The watchlist button sits in its own Box aligned to the same end edge as the Row, drawn
        // above it, so only its own offset moves it.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .offset {
                    // At 48 dp the button is pushed toward the end of the bar; at 0 dp it sits in
                    // its aligned place.
                    IntOffset(buttonRectPaddingDp.roundToPx(), 0)
                }
        ) {
            // The tap always reports ListingDetailsAppBar as the origin, and the icon and
            // description follow isOnWatchlist.
            ToolbarButton(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .shadow(12.dp * shadowProportion, shape = RoundedCornerShape(16.dp)),
                iconId = if (isOnWatchlist) TangramR.drawable.ic_binoculars_tick else TangramR.drawable.ic_binoculars_plus,
                onClick = {
                    onWatchlistTapped(WatchlistOrigin.ListingDetailsAppBar)
                },
                contentDescription = if (isOnWatchlist) stringResource(TangramR.string.listing_remove_from_watchlist) else stringResource(TangramR.string.listing_add_to_watchlist)
            )
        }
    }
}
