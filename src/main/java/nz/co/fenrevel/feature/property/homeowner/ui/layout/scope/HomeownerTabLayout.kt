/*
 * Draws a two-tab row, for the overview and for exploring the area, bound to a tab index that the
 * caller owns. A click launches a coroutine on the caller's scope that writes the tab's index into
 * selectedTab. The click then calls onTabSelected at once, without waiting for that write, so the
 * callback may run before the new index is stored. Reading selectedTab.intValue drives the
 * selected flags, the indicator position and the bold label, so all three follow the state
 * together.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * The opt-in is required because PrimaryTabRow is experimental in Material3. Tab indices are
 * hard-coded as 0 and 1, so selectedTab must stay within that range.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeownerTabLayout(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    selectedTab: MutableIntState,
    onTabSelected: () -> Unit,
) {
    // Converts 4.dp to pixels at the current density, because the indicator's corner radii are
    // given in pixels. At density 2, for example, the radius is 8px.
    val indicatorCornerPx = with(LocalDensity.current) { 4.dp.toPx() }
    // The container colour comes from LocalHomeownerLayoutScope, so this row must be composed
    // where that local is available.
    PrimaryTabRow(
        selectedTabIndex = selectedTab.intValue,
        modifier = modifier,
        containerColor = LocalHomeownerLayoutScope.current.headerBackground,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(selectedTab.intValue, matchContentSize = true)
                    .padding(bottom = 1.dp),
                width = Dp.Unspecified,
                height = 4.dp,
                color = TangramTheme.colors.TGTabColour,
                // Only the top corners of the indicator are rounded
                shape = RoundedCornerShape(topStart = indicatorCornerPx, topEnd = indicatorCornerPx),
            )
        },
        divider = { TGDivider() },
    ) {
        // Tab 0 shows the overview label, in bold only while it is selected. Both branches use the
        // same string.
        Tab(
            selected = selectedTab.intValue == 0,
            onClick = {
                scope.launch { selectedTab.intValue = 0 }
                onTabSelected()
            },
            text = {
                if (selectedTab.intValue == 0) {
                    TGBodyBold(
                        stringResource(R.string.homeowner_overview),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                } else {
                    TGBody(
                        stringResource(R.string.homeowner_overview),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
            },
        )
        // Tab 1 mirrors tab 0. Adding a tab needs a new index, a new Tab block, and a wider range
        // for selectedTab.
        Tab(
            selected = selectedTab.intValue == 1,
            onClick = {
                scope.launch { selectedTab.intValue = 1 }
                onTabSelected()
            },
            text = {
                if (selectedTab.intValue == 1) {
                    TGBodyBold(
                        stringResource(R.string.homeowner_explore_area),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                } else {
                    TGBody(
                        stringResource(R.string.homeowner_explore_area),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
            },
        )
    }
}

/**
 * The preview's state starts at 0, so it shows the overview tab as selected, and its onTabSelected
 * callback does nothing.
 */
@Preview
@Composable
private fun HomeownerTabLayoutPreview() {
    Surface {
        HomeownerTabLayout(
            scope = rememberCoroutineScope(),
            selectedTab = remember { mutableIntStateOf(0) },
            onTabSelected = {},
        )
    }
}
