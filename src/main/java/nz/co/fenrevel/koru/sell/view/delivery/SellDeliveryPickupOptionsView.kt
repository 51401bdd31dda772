/*
 * Shows a heading and a three-choice pick-up radio group, seeds the chosen index from the existing
 * delivery selection, and reports the result through one of three callbacks. The index lives in
 * remembered local state that the radio group updates, and a LaunchedEffect keyed on the resulting
 * PickupOptions entry turns each change into the matching callback, including one call for the
 * seeded value.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.extensions.hasPickup
import nz.co.fenrevel.koru.sell.extensions.isPickupOnly
import nz.co.fenrevel.koru.sell.view.attributeInput.DeliveryOptionWrapper
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGRadioButtonGroup
import nz.norbenex.compose.model.TGTitleSubText

@Composable
internal fun SellDeliveryPickupOptionsView(
    onMustPickupSelected: () -> Unit,
    onCanPickupSelected: () -> Unit,
    onNoPickupSelected: () -> Unit,
    selected: List<DeliveryOptionWrapper>,
    showAsUnsele: Boolean
) {
    // Initial index into PickupOptions, derived from the current selection
    val selectedPickupOption = remember {
        // isPickupOnly is tested before hasPickup, so it wins when both hold. For example, a
        // pick-up-only selection seeds 2, a selection with pick-up that is not pick-up-only seeds
        // 1, and any other selection seeds 0. Because remember has no key, later changes to
        // selected do not reseed it.
        mutableIntStateOf(
            if (selected.isPickupOnly()) {
                2
            } else if (selected.hasPickup()) {
                1
            } else {
                0
            }
        )
    }

    // The seeded numbers are used directly as indexes into this array, so they rely on the
    // declaration order of PickupOptions, which needs at least three entries for options[2].
    val options = PickupOptions.values()

    Column(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(stringResource(R.string.select_a_pick_up_option))
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        TGRadioButtonGroup(
            selectedIndex = selectedPickupOption.intValue,
            titleSubTexts = listOf(options[0], options[1], options[2]).map { TGTitleSubText(mainText = it.displayName) },
            onSelected = { selectedPickupOption.intValue = it }
        )
        // The matching callback fires on first display and whenever the selected option changes.
        val selectedOption = options[selectedPickupOption.intValue]
        // Because the effect is keyed on the option, tapping the already-selected choice does not
        // relaunch it or repeat a callback.
        LaunchedEffect(selectedOption) {
            when (selectedOption) {
                PickupOptions.PICKUP_NONE -> onNoPickupSelected()
                PickupOptions.PICKUP_AVAILABLE -> onCanPickupSelected()
                PickupOptions.PICKUP_MUST -> onMustPickupSelected()
            }
        }
    }
}
