/*
 * Draws a horizontal tab row where each string in tabs becomes one clickable tab, and the tab at
 * selectedTabIndex gets a bold label and a rounded 4dp bar under its content. Selection is
 * hoisted: tapping a tab only reports its index through onTabSelected, and the highlight moves
 * only once the caller recomposes with the new selectedTabIndex.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun TabBar(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape's Float overload takes pixels, so 4dp is converted with the current
    // density; at density 2.0 this gives 8f, which keeps the corners at 4dp on any screen.
    val indicatorCornerRadius: Float = with(LocalDensity.current) { 4.dp.toPx() }
    // matchContentSize makes the indicator span only the label's width, Dp.Unspecified leaves that
    // width to the offset modifier, and the empty divider removes the row's bottom line.
    PrimaryTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = contentBackgroundColor(),
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(
                        selectedTabIndex = selectedTabIndex,
                        matchContentSize = true
                    )
                    .padding(bottom = 1.dp),
                width = Dp.Unspecified,
                height = 4.dp,
                color = TangramTheme.colors.TGtextPrimarySolid,
                shape = RoundedCornerShape(
                    topStart = indicatorCornerRadius,  // Pass the pixel value directly
                    topEnd = indicatorCornerRadius     // Pass the pixel value directly
                )
            )
        },
        divider = {}
    ) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = selectedTabIndex == index
            Tab(
                selected = isSelected,
                onClick = {
                    onTabSelected(index)
                },
                text = {
                    if (isSelected) {
                        // Both labels share one colour, so font weight alone marks the selected
                        // tab.
                        TGBodyBold(
                            text = tab,
                            color = TangramTheme.colors.TGtextPrimarySolid,
                        )
                    } else {
                        TGBody(
                            text = tab,
                            color = TangramTheme.colors.TGtextPrimarySolid,
                        )
                    }
                }
            )
        }
    }
}
