/*
 * Holds four fixed composable lambdas used by the map-layers tab row: a divider, a location icon,
 * a flood icon and a rendering of MapLayersTabLayout. Three are internal so other code in the
 * module can reuse them, and each is built once on first access.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.TabIndex
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsMapLayersTabLayout {
    @Suppress("ktlint:standard:class-naming")
    internal val lambda1285630569 = composableLambdaInstance(
        key = 1285630569,
        tracked = false,
    ) @Composable {
        TGDivider()
    }

    @Suppress("ktlint:standard:class-naming")
    internal val lambda750228854 = composableLambdaInstance(
        key = 750228854,
        tracked = false,
    ) @Composable {
        // This drawable comes from the nz.norbenex.R resource class, not from
        // nz.norbenex.compose.R like the cross icons. It is tinted with the theme's primary text
        // colour and has no modifier, so it keeps its default size.
        TGIcon(
            id = nz.norbenex.R.drawable.location_1,
            contentDescription = stringResource(R.string.location),
            tint = TangramTheme.colors.TGtextPrimary,
        )
    }

    @Suppress("ktlint:standard:class-naming")
    private val lambdaMinus301466551 = composableLambdaInstance(
        key = -301466551,
        tracked = false,
    ) @Composable {
        // FLOOD_LAYERS is passed as the selected tab, so this rendering shows the flood tab as
        // active. The selection callback does nothing, so tapping a tab does not change it.
        MapLayersTabLayout(
            selectedTab = TabIndex.FLOOD_LAYERS,
            onTabSelected = {},
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val lambda1971095007 = composableLambdaInstance(
        key = 1971095007,
        tracked = false,
    ) @Composable {
        // This drawable comes from this module's own resources. It uses the same primary text tint
        // as the location icon, so both tab icons match in colour.
        TGIcon(
            id = nz.co.fenrevel.propertylistingdetails.R.drawable.house_flood_24,
            contentDescription = stringResource(R.string.open_flood_maps_desc),
            tint = TangramTheme.colors.TGtextPrimary,
        )
    }
}
