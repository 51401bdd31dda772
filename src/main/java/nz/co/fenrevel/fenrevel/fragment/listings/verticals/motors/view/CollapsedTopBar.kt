/*
 * Draws the listing-details top bar as one of two app bars chosen by isCollapsed and cross-faded
 * inside a shared Box. When collapsed, a titled bar shows, with a background colour animated from
 * transparent to the toolbar colour and share and watchlist actions gated by their flags. When
 * expanded, a transparent bar shows back and share buttons, each drawn over a circle from the
 * private modifier below. The composable holds no state of its own besides the animated colour;
 * every click is passed straight to the caller's lambdas.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.TGTransparentTopAppBar
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollapsedTopBar(
    modifier: Modifier = Modifier,
    title: String?,
    isShareEnabled: Boolean,
    isWatchlistAppBarEnabled: Boolean,
    isAddedToWatchlist: Boolean,
    onNavigateUp: () -> Unit,
    onShare: () -> Unit,
    onWatchlistButtonClick: (WatchlistOrigin) -> Unit,
    isCollapsed: Boolean,
) {
    // Converted to pixels once per composition with the current density, because drawCircle works
    // in pixels; at density 2.0 the 18.dp radius becomes 36f, a 72px-wide circle.
    val radius = with(LocalDensity.current) { 18.dp.toPx() }
    // Only the collapsed bar reads this colour, so on collapse it fades in from transparent while
    // that bar fades in, and on expand it animates back to transparent while the bar fades out.
    val topAppBarBackgroundColor by animateColorAsState(
        targetValue = if (isCollapsed) LocalCommonColors.current.toolbarBackground else Color.Transparent,
        label = ""
    )
    // Both AnimatedVisibility children sit in the same Box with BottomStart alignment, so during a
    // cross-fade the outgoing and incoming bars overlap in place instead of stacking.
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.BottomStart
    ) {
        AnimatedVisibility(
            visible = isCollapsed,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is shown as an empty title instead of leaving the slot out.
                TGTopAppBar(
                    title = title ?: "",
                    backgroundColor = topAppBarBackgroundColor,
                    elevation = 2.dp,
                    navigationIcon = {
                        IconButton(onClick = onNavigateUp) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        if (isShareEnabled) {
                            IconButton(
                                onClick = onShare,
                                modifier = Modifier.testTag(tag = "top bar share")
                            ) {
                                Icon(imageVector = Icons.Default.Share, contentDescription = null)
                            }
                        }
                        if (isWatchlistAppBarEnabled) {
                            // The click reports ListingDetailsAppBar as its origin, so the caller
                            // can tell this entry point apart from other watchlist buttons.
                            IconButton(
                                onClick = {
                                    onWatchlistButtonClick(WatchlistOrigin.ListingDetailsAppBar)
                                },
                                modifier = Modifier.testTag(tag = "watchlist toolbar")
                            ) {
                                // The tick icon marks a listing already on the watchlist, and the
                                // plus icon marks one that can be added.
                                val watchlistState = if (isAddedToWatchlist) {
                                    R.drawable.ic_binoculars_tick
                                } else {
                                    R.drawable.ic_binoculars_plus
                                }
                                TGIcon(
                                    id = watchlistState,
                                    contentDescription = stringResource(
                                        if (isAddedToWatchlist) {
                                            R.string.listing_remove_from_watchlist
                                        } else {
                                            R.string.listing_add_to_watchlist
                                        }
                                    ),
                                    modifier = Modifier.size(24.dp),
                                    tint = TangramTheme.colors.TGPrimary,
                                )
                            }
                        }
                    }
                )
            }
        }

        // Shown only while the bar is expanded, the exact opposite of the block above, so at rest
        // exactly one bar is visible.
        AnimatedVisibility(
            visible = !isCollapsed,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            TGTransparentTopAppBar(
                null,
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateUp,
                        modifier = Modifier.drawToolbarCircle(radius)
                    ) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = onShare,
                        modifier = Modifier.drawToolbarCircle(radius).testTag(tag = "transparent share")
                    ) {
                        Icon(imageVector = Icons.Default.Share, contentDescription = null)
                    }
                }
            )
        }
    }
}

// Draws a white circle behind the content so the icon stays visible over the listing image.
@Composable
private fun Modifier.drawToolbarCircle(radius: Float): Modifier {
    // drawBehind paints before the button's content, so the icon draws on top; drawCircle with no
    // center uses the centre of the button's bounds.
    return this.drawBehind { drawCircle(color = Color.White, radius = radius) }
}
