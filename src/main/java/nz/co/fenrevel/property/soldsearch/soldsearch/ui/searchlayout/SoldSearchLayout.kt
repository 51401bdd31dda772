/*
 * Arranges a sold-property search screen from caller-supplied composable slots, and picks one of
 * two layouts from the space it is given. In the wide layout a fixed-width side panel holds the
 * search bar, filters and list, with the map filling the rest of the row. In the narrow layout the
 * map fills the screen, and the search bar, filters and an animated list are stacked over it. The
 * wide/narrow flag is handed to SoldSearchLayoutScopeCompositionLocalProvider, which wraps every
 * slot call, and the overlay slot is called last in both branches.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * Each slot applies the Modifier it is handed; showFilters is read only by the narrow branch.
 */
@Composable
fun SoldSearchLayout(
    drawMap: @Composable (Modifier) -> Unit,
    drawList: @Composable (Modifier) -> Unit,
    searchBarWithBackButton: @Composable (Modifier) -> Unit,
    filters: @Composable (Modifier) -> Unit,
    fullscreenOverlays: @Composable (Modifier) -> Unit,
    showFilters: Boolean = false
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {

        // All three tests must pass: 800x480 dp is wide, 800x400 dp fails the height test, and a
        // 900x1000 dp portrait screen fails because its width does not exceed its height.
        val isWide = maxWidth > 720.dp && maxHeight > 420.dp && maxWidth > maxHeight

        SoldSearchLayoutScopeCompositionLocalProvider(isWide) {
            if (isWide) {
                // Side panel with search, filters and list next to the map
                Row(
                    Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 382 dp panel gets an 8 dp shadow and an opaque surface colour so it
                    // stands apart from the map beside it.
                    Column(
                        Modifier
                            .fillMaxHeight()
                            .width(382.dp)
                            .shadow(8.dp)
                            .background(TangramTheme.colors.TGSurface),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        searchBarWithBackButton(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .padding(horizontal = 8.dp)
                        )
                        filters(Modifier.fillMaxWidth())
                        // weight(1f) gives the list whatever height is left in the panel after the
                        // search bar, the filters and the 16 dp gaps.
                        drawList(Modifier.fillMaxSize().weight(1f))
                    }
                    // weight(1f) lets the map take all of the row's width left over after the 382
                    // dp panel.
                    Box(Modifier.weight(1f).fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        drawMap(Modifier.fillMaxSize())
                    }
                }
                // Called after the Row, so the overlays are emitted after the panel and the map.
                fullscreenOverlays(Modifier.fillMaxSize())
            } else {
                // Map underneath, list slides in over it when visible
                drawMap(Modifier.fillMaxSize())

                // Goes from 0 to 1 over 300 ms when showFilters turns on. It drives both the
                // column background and the list's opacity, so while it is 0 the column is
                // transparent and the map underneath shows through.
                val alpha by animateFloatAsState(targetValue = if (showFilters) 1.0F else 0.0F, animationSpec = tween(300, 0, FastOutSlowInEasing), label = "list/map background alpha")
                Column(
                    Modifier.fillMaxSize().background(TangramTheme.colors.TGSurface.copy(alpha = alpha)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    searchBarWithBackButton(Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 16.dp).padding(horizontal = 8.dp))
                    filters(Modifier.fillMaxWidth().padding(bottom = 8.dp))
                    // The list slides in from below by its own full height and leaves the same
                    // way, using the same 300 ms tween as the fade so the two stay in step.
                    AnimatedVisibility(
                        visible = showFilters,
                        modifier = Modifier.alpha(alpha),
                        enter = slideInVertically(tween(300, 0, FastOutSlowInEasing), initialOffsetY = { height -> height }),
                        exit = slideOutVertically(tween(300, 0, FastOutSlowInEasing), targetOffsetY = { height -> height })
                    ) {
                        drawList(Modifier.fillMaxSize())
                    }
                }

                // Called after the map and the column, so the overlays are the last content
                // emitted in this branch too.
                fullscreenOverlays(Modifier.fillMaxSize())
            }
        }
    }
}
