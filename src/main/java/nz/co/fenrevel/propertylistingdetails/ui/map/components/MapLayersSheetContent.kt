/*
 * Renders the scrollable body of a map layers bottom sheet: a header with a drag handle, close
 * button and title, then a tab bar, then the content for the selected tab. All state is hoisted:
 * the selected tab, address, flood-risk flag and per-dataset layer states arrive as parameters,
 * and every user action leaves through a callback. The caller must feed a new tabIndex back in
 * after onTabSelected for the view to switch.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.Datasets
import nz.co.fenrevel.propertylistingdetails.ui.map.TabIndex
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton

@Composable
internal fun MapLayersSheetContent(
    modifier: Modifier = Modifier,
    tabIndex: TabIndex,
    onTabSelected: (TabIndex) -> Unit,
    onTabDisplayed: () -> Unit,
    onDismissSheet: () -> Unit,
    onDirectionsClick: () -> Unit,
    onLayerCheckChange: (Datasets, Boolean) -> Unit,
    onLearnMoreFloodRisksTapped: () -> Unit,
    onLearnMoreTapped: () -> Unit,
    address: String,
    isFloodRiskEnabled: Boolean,
    layerStates: Map<Datasets, Boolean>,
) {
    // verticalScroll lets tall tab content scroll inside the sheet, and navigationBarsPadding
    // keeps the bottom clear of the system navigation bar.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box overlays its children, each aligned on its own; the title's 20dp top padding
        // drops it below the drag handle, since both sit at TopCenter.
        Box(modifier = Modifier.fillMaxWidth()) {
            SheetDragHandle(
                modifier = Modifier.align(Alignment.TopCenter),
            )

            TGIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onDismissSheet,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }

            TGHeader3(
                text = stringResource(id = R.string.layers),
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 20.dp),
            )
        }

        // Selections are only forwarded, so the highlighted tab changes when the caller supplies a
        // new tabIndex.
        MapLayersTabLayout(
            selectedTab = tabIndex,
            onTabSelected = { index -> onTabSelected(index) },
        )

        // Keyed on tabIndex, this runs on first composition and again only when the tab changes,
        // not on every recomposition; LOCATION to FLOOD_LAYERS gives one call.
        LaunchedEffect(tabIndex) {
            onTabDisplayed()
        }

        when (tabIndex) {
            TabIndex.LOCATION -> {
                // The location tab's own dismiss action reuses onDismissSheet, the same callback
                // as the header close button.
                LocationTabContent(
                    address = address,
                    onDirectionsClick = onDirectionsClick,
                    onDismissClick = onDismissSheet,
                )
            }
            TabIndex.FLOOD_LAYERS -> {
                // isFloodRiskEnabled becomes showOverflowData, and layer checks report back
                // through onLayerCheckChange, so checkbox state lives with the caller.
                FloodLayersTabContent(
                    showOverflowData = isFloodRiskEnabled,
                    layerStates = layerStates,
                    onLayerCheckChange = onLayerCheckChange,
                    onLearnMoreFloodRisksTapped = onLearnMoreFloodRisksTapped,
                    onLearnMoreTapped = onLearnMoreTapped,
                )
            }
        }
    }
}
