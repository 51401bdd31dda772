/*
 * Draws a two-tab row for choosing between a location map layer and a flood map layer, while the
 * caller holds which tab is selected. MapLayersTabLayout passes the current TabIndex to a Material
 * 3 PrimaryTabRow to place the indicator, and to each label to choose bold or regular text. Clicks
 * only report the tapped TabIndex back through onTabSelected. LayerTab is the shared clickable
 * cell that lays out an icon, a gap and a label.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Waves
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.TabIndex
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stateless: the highlight moves only when the caller passes a new selectedTab, and tapping the
 * tab that is already selected still calls onTabSelected with the same value.
 */
@Composable
internal fun MapLayersTabLayout(
    modifier: Modifier = Modifier,
    selectedTab: TabIndex,
    onTabSelected: (TabIndex) -> Unit,
) {
    // 4 dp in pixels
    val cornerRadiusPx: Float = with(LocalDensity.current) { 4.dp.toPx() }
    // The indicator goes to the tab at position selectedTab.index among the tabs declared below
    // (location first, flood second), so that index must follow this order. matchContentSize sizes
    // the indicator to the tab's content rather than the whole tab. The empty divider removes the
    // default line under the row.
    PrimaryTabRow(
        selectedTabIndex = selectedTab.index,
        modifier = modifier,
        containerColor = TangramTheme.colors.TGSurface,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(
                        selectedTabIndex = selectedTab.index,
                        matchContentSize = true,
                    )
                    .padding(bottom = 1.dp),
                width = Dp.Unspecified,
                height = 4.dp,
                color = TangramTheme.colors.TGTabColour,
                shape = RoundedCornerShape(topStart = cornerRadiusPx, topEnd = cornerRadiusPx)
            )
        },
        divider = {},
        tabs = {
            LayerTab(
                onClick = { onTabSelected(TabIndex.LOCATION) },
                icon = {
                    Icon(
                        Icons.Default.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                },
                text = {
                    when (selectedTab) {
                        // The selected tab's label is bold and the other is regular; both stay on
                        // one line and end in an ellipsis when too long.
                        TabIndex.LOCATION -> TGBodyBold(
                            stringResource(id = R.string.location),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        else -> TGBody(
                            stringResource(id = R.string.location),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            )
            LayerTab(
                onClick = { onTabSelected(TabIndex.FLOOD_LAYERS) },
                icon = {
                    Icon(
                        Icons.Default.Waves,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                },
                text = {
                    when (selectedTab) {
                        // Same rule as the location label: bold only while FLOOD_LAYERS is
                        // selected.
                        TabIndex.FLOOD_LAYERS -> TGBodyBold(
                            stringResource(id = R.string.flood_maps),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        else -> TGBody(
                            stringResource(id = R.string.flood_maps),
                            color = TangramTheme.colors.TGtextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                },
            )
        }
    )
}

/**
 * Has no selected state of its own, so any selection styling must come through the icon and text
 * slots.
 */
@Composable
fun LayerTab(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
) {
    // Order matters: the background comes before padding, so it also fills the 12 dp padding, and
    // clickable also comes before padding, so taps on the padded area register.
    Box(
        modifier = Modifier
            .background(TangramTheme.colors.TGBottomSheetBg)
            .wrapContentWidth()
            .clickable(onClick = onClick)
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Width is the 18 dp icon plus the 8 dp spacer plus the label, and the Box adds 24 dp of
        // horizontal padding around it.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            Spacer(modifier = Modifier.width(8.dp))
            text()
        }
    }
}
