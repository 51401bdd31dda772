/*
 * Draws a Material tab row from a list of titles, either scrollable or fixed, and reports each tap
 * with the tapped index and title. Both row kinds share TabData for the tabs, TabIndicator for the
 * underline and TabDivider for the bottom line. The indicator slides between tabs because its
 * modifier animates its left offset toward the selected tab. Selection is not held here, so the
 * caller must pass a new selectedTabIndex for the highlight to move.
 */
package nz.norbenex.compose.tabs

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import nz.norbenex.compose.TGBodyBold

@Composable
fun TGTabImpl(
    tabData: List<String>,
    selectedTabIndex: Int = 0,
    scrollable: Boolean = false,
    edgePadding: Dp,
    onClick: (index: Int, title: String) -> Unit,
) {
    // edgePadding only reaches the scrollable row; the fixed TabRow ignores it and shares the
    // width evenly among the tabs.
    if (scrollable) {
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = Color.Transparent,
            contentColor = Color.Black,
            edgePadding = edgePadding,
            indicator = { tabPositions: List<TabPosition> ->
                TabIndicator(tabPositions[selectedTabIndex])
            },
            divider = {
                TabDivider()
            },
            tabs = { TabData(tabData, selectedTabIndex, onClick) }
        )
    } else {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = Color.Transparent,
            contentColor = Color.Black,
            indicator = { tabPositions ->
                TabIndicator(tabPositions[selectedTabIndex])
            },
            divider = {
                TabDivider()
            },
            tabs = { TabData(tabData, selectedTabIndex, onClick) }
        )
    }
}

@Composable
private fun TabData(
    tabData: List<String>,
    selectedTabIndex: Int,
    onClick: (index: Int, title: String) -> Unit,
) {
    // Selection is compared for each tab, so the Tab state and the text color change only for the
    // tab whose index equals selectedTabIndex.
    tabData.forEachIndexed { index, title ->
        Tab(
            selected = selectedTabIndex == index,
            onClick = { onClick(index, title) },
            text = {
                TGBodyBold(
                    text = title,
                    color = TGTabProperties.tabTextColors(selectedTabIndex == index)
                )
            }
        )
    }
}

@Composable
private fun TabIndicator(position: TabPosition) {
    val indicatorModifier = Modifier
        .customTabIndicatorOffset(position)

    TabRowDefaults.Indicator(
        modifier = indicatorModifier,
        height = TGTabProperties.IndicatorThickness,
        color = TGTabProperties.tabIndicatorColors()
    )
}

@Composable
internal fun TabDivider() {
    TabRowDefaults.Divider(
        thickness = TGTabProperties.DividerThickness,
        color = TGTabProperties.tabDividerColor()
    )
}

private fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth = currentTabPosition.width
    // Only the left edge is animated over 200 ms, while the width switches at once; for example,
    // moving from a tab at 0.dp to one at 120.dp passes through the offsets in between.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        )
    )

    // The indicator fills the row width and is pinned to the bottom-start corner, so the x offset
    // is measured from the row's left edge before the tab width is applied.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
