/*
 * Passes every argument unchanged to TGTabImpl, defaulting to tab 0 selected, a fixed
 * (non-scrollable) row and zero edge padding.
 */
package nz.norbenex.compose.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TGTab(
    tabData: List<String>,
    selectedTabIndex: Int = 0,
    scrollable: Boolean = false,
    edgePadding: Dp = 0.dp,
    onClick: (index: Int, title: String) -> Unit,
) {
    TGTabImpl(tabData, selectedTabIndex, scrollable, edgePadding, onClick)
}
