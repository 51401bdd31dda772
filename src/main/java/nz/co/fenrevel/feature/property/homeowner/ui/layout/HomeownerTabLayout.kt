/*
 * Draws a two-tab header bound to a PagerState: the selected tab and its bold label follow the
 * pager's target page, and tapping a tab starts an animated scroll in the caller's coroutine
 * scope. The indicator is a 4dp bar with rounded top corners, drawn in the tab colour over a thin
 * grey divider.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun HomeownerTabLayout(pagerState: PagerState, scope: CoroutineScope) {
    // Kept in dp so it scales with density. For example, at a density of 2.0 it becomes 8f pixels.
    val indicatorCornerRadius = 4.dp
    // Pixel value, used with the Float overload of RoundedCornerShape
    val tabIndicatorCornerRadius = with(LocalDensity.current) { indicatorCornerRadius.toPx() }

    // Keying on targetPage rather than currentPage moves the highlight to the destination as soon
    // as a swipe or animation heads there. The indicator's width is left unspecified so that
    // tabIndicatorOffset with matchContentSize sizes it to the tab's label. The bottom padding
    // lifts it 1dp off the row's lower edge.
    PrimaryTabRow(
        selectedTabIndex = pagerState.targetPage,
        containerColor = LocalHomeownerPropertyLayoutScope.current.headerBackground,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(selectedTabIndex = pagerState.targetPage, matchContentSize = true)
                    .padding(bottom = 1.dp),
                width = Dp.Unspecified,
                height = 4.dp,
                color = TangramTheme.colors.TGTabColour,
                shape = RoundedCornerShape(
                    topStart = tabIndicatorCornerRadius,
                    topEnd = tabIndicatorCornerRadius
                )
            )
        },
        divider = { HorizontalDivider(thickness = 0.5.dp, color = TangramTheme.colors.TGGrayColor2) }
    ) {
        // animateScrollToPage is a suspend call, so the click handler launches it in the supplied
        // scope.
        Tab(
            selected = pagerState.targetPage == 0,
            onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
            text = {
                if (pagerState.targetPage == 0) {
                    // The selected and unselected branches differ only in weight, so the same
                    // label shows bold when active and regular otherwise.
                    TGBodyBold(
                        text = stringResource(R.string.homeowner_overview),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                } else {
                    TGBody(
                        text = stringResource(R.string.homeowner_overview),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                }
            }
        )
        // Mirrors the first tab for page index 1.
        Tab(
            selected = pagerState.targetPage == 1,
            onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
            text = {
                if (pagerState.targetPage == 1) {
                    TGBodyBold(
                        text = stringResource(R.string.homeowner_explore_area),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                } else {
                    TGBody(
                        text = stringResource(R.string.homeowner_explore_area),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                }
            }
        )
    }
}
