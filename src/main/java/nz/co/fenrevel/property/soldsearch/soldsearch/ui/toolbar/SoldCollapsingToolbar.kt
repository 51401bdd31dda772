/*
 * Builds a back-navigable screen around a collapsing toolbar scaffold inside the app theme and
 * surface. The toolbar slot stacks the caller's header with a top app bar and a back button
 * overlaid in a Box. The toolbar's scroll progress drives both the bar's fade and the button's
 * shadow, and the scrolling body is passed through as content.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.toolbar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.TangramTheme

/**
 * Callers can pass their own state to read or drive the toolbar's progress; otherwise one is
 * remembered for this composition.
 */
@Composable
fun CollapsingToolbar(
    onBackPressed: () -> Unit,
    state: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState(),
    header: @Composable CollapsingToolbarScope.() -> Unit,
    content: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    TangramTheme {
        TGSurface {
            // One color serves as both the bar background and the back button's element color, so
            // the two always match in either theme.
            val toolbarBackgroundColor = if (isSystemInDarkTheme()) {
                Color(0xFF272727)
            } else {
                Color.White
            }

            // Saturates once the toolbar is a third of the way through its progress
            val preOpacityScrollProgress = (state.toolbarState.progress * 3).coerceAtMost(1f)
            // ExitUntilCollapsed keeps the toolbar at its minimum height instead of scrolling it
            // fully off screen.
            CollapsingToolbarScaffold(
                modifier = Modifier,
                state = state,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    header()
                    Box {
                        // The bar and its content get the same alpha, so they fade together; the
                        // status bar colors flag is set only in the light theme.
                        TGTopAppBar(
                            title = "",
                            modifier = Modifier.alpha(1f - preOpacityScrollProgress),
                            backgroundColor = toolbarBackgroundColor,
                            statusBarColors = !isSystemInDarkTheme(),
                            contentModifier = Modifier.alpha(1f - preOpacityScrollProgress),
                        )
                        // At progress 0.2 the factor is 0.6, giving the bar alpha 0.4 and this
                        // button a 7.2dp shadow. It is declared after the bar, so it draws on top,
                        // and it never fades.
                        ToolbarButton(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 8.dp)
                                .align(Alignment.CenterStart)
                                .shadow(
                                    elevation = (12.dp * preOpacityScrollProgress),
                                    shape = RoundedCornerShape(16.dp),
                                ),
                            toolbarIconAndElementColor = toolbarBackgroundColor,
                            onBack = onBackPressed,
                        )
                    }
                },
                content = content,
            )
        }
    }
}
