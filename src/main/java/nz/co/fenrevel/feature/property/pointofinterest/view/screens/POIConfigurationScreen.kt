/*
 * Renders a scrollable panel for configuring a point of interest: an address area, a travel-time
 * chip selector, a divider and a travel-mode selector. The caller owns the address and both
 * selections. Every user choice goes back out through the callbacks, so the only local state is
 * whether the travel-time info dialog is open. The address drives the layout. With no address, a
 * tappable placeholder bar starts the add flow. With one, a summary card offers edit and remove.
 * The dialog is drawn after the surface; the selector's info icon opens it and its own dismiss
 * callback closes it.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIAction
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.view.components.FakeAddressBar
import nz.co.fenrevel.feature.property.pointofinterest.view.components.SelectedAddress
import nz.co.fenrevel.feature.property.pointofinterest.view.components.TravelModeSelector
import nz.co.fenrevel.feature.property.pointofinterest.view.components.TravelTimeSelector
import nz.co.fenrevel.feature.property.pointofinterest.view.dialogs.TravelTimeInfoDialog
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface

@Composable
fun POIConfigurationScreen(
    travelTimeOptions: List<POIOption>,
    travelModeOptions: List<POIOption>,
    selectedTravelTime: String? = null,
    selectedTravelMode: String? = null,
    address: POIAddress? = null,
    isEnabled: Boolean = false,
    onTapAddressBar: (POIEventOrigin, POIAction) -> Unit,
    onTravelTimeSelectionsChange: (POIOption) -> Unit,
    onTravelModeSelectionsChange: (POIOption) -> Unit,
    onClearAddress: () -> Unit = {},
) {
    // Held with remember so the flag survives recomposition. It starts false, so the dialog is
    // closed when the screen first appears.
    var showInfoModal by remember {
        mutableStateOf(false)
    }
    // A non-blank displayLabel wins: it becomes the title and the full address becomes the
    // subtitle. Otherwise the title is addressLineOne over addressLineTwo. For example,
    // displayLabel "Work" gives "Work" over the full address, while a displayLabel of " " falls
    // back to the two address lines. A null address yields two empty strings, but the placeholder
    // bar is shown then, so they go unused.
    val addressBarTitle =
        if (address?.displayLabel.isNullOrBlank()) {
            address?.addressLineOne ?: ""
        } else {
            address?.displayLabel ?: ""
        }
    val addressBarSubtitle =
        if (address?.displayLabel.isNullOrBlank()) {
            address?.addressLineTwo ?: ""
        } else {
            address?.address ?: ""
        }
    TGSurface {
        // The nested-scroll interop connection lets this column cooperate with an enclosing
        // View-based scrolling parent. animateContentSize animates height changes, such as
        // swapping the placeholder bar for the address card.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .verticalScroll(rememberScrollState())
                    .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (address == null) {
                FakeAddressBar(
                    modifier = Modifier.padding(16.dp),
                ) {
                    // Adding for the first time reports ADD_POI_FIELD with START. Editing an
                    // existing address reports CHANGE_LOCATION with REFINE, so the caller can tell
                    // the two entry points apart.
                    onTapAddressBar(POIEventOrigin.ADD_POI_FIELD, POIAction.START)
                }
            } else {
                // isDisabled is fixed at false, and isPOIApplied mirrors isEnabled.
                SelectedAddress(
                    title = addressBarTitle,
                    subtitle = addressBarSubtitle,
                    isDisabled = false,
                    poiType = address.type.icon,
                    isPOIApplied = isEnabled,
                    onEdit = {
                        onTapAddressBar(POIEventOrigin.CHANGE_LOCATION, POIAction.REFINE)
                    },
                    onRemove = onClearAddress,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // isSelected is true only when an address exists. The info icon does not call back
            // out; it only sets the local flag that opens the dialog.
            TravelTimeSelector(
                modifier = Modifier.padding(bottom = 8.dp),
                travelTimeOptions = travelTimeOptions,
                selectedValue = selectedTravelTime,
                isSelected = address != null,
                onChipSelected = onTravelTimeSelectionsChange,
                onInfoIconTapped = {
                    showInfoModal = true
                },
            )
            TGDivider(
                color = Color(0x47888888),
                thickness = 1.dp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the travel-time selector, this one is also enabled without an address when
            // isEnabled is true.
            TravelModeSelector(
                travelModeOptions = travelModeOptions,
                selectedValue = selectedTravelMode,
                enabled = address != null || isEnabled,
                onTravelModeSelected = onTravelModeSelectionsChange,
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // Composed outside the scrolling column. The dismiss lambda resets the flag, so the next
    // recomposition drops the dialog.
    if (showInfoModal) {
        TravelTimeInfoDialog {
            showInfoModal = false
        }
    }
}
