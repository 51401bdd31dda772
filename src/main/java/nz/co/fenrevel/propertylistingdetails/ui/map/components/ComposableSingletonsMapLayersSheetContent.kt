/*
 * Holds two fixed composable lambdas for the map-layers sheet: a cross icon with its own content
 * description, and a rendering of MapLayersSheetContent with the Location tab open. Each is built
 * once and reused whenever the object is read.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.TabIndex
import nz.norbenex.compose.icons.TGIcon

internal object ComposableSingletonsMapLayersSheetContent {
    @Suppress("ktlint:standard:class-naming")
    internal val lambda784712848 = composableLambdaInstance(
        key = 784712848,
        tracked = false,
    ) @Composable {
        // Width and height are set one after the other instead of through size, and both come
        // after the 16dp padding, so the icon takes 56dp (24 + 16 × 2) on each side.
        TGIcon(
            id = nz.norbenex.compose.R.drawable.cross_16,
            contentDescription = stringResource(R.string.close_layers_sheet_desc),
            modifier = Modifier
                .padding(16.dp)
                .width(24.dp)
                .height(24.dp),
        )
    }

    @Suppress("ktlint:standard:class-naming")
    private val lambda1137780103 = composableLambdaInstance(
        key = 1137780103,
        tracked = false,
    ) @Composable {
        // Every callback does nothing, including the two-argument layer toggle, so this rendering
        // never changes state. The address is empty, flood risk is turned on and layerStates is an
        // empty map, so no layer gets a stored checked state here.
        MapLayersSheetContent(
            tabIndex = TabIndex.LOCATION,
            onTabSelected = {},
            onTabDisplayed = {},
            onDismissSheet = {},
            onDirectionsClick = {},
            onLayerCheckChange = { _, _ -> },
            onLearnMoreFloodRisksTapped = {},
            onLearnMoreTapped = {},
            address = "",
            isFloodRiskEnabled = true,
            layerStates = mapOf(),
        )
    }
}
