/*
 * Renders a sell form's delivery-options row: a full-width clickable cell listing the selected
 * options, followed by a red caption when a validation error applies. Tapping the row passes a
 * delivery-options bottom sheet, built from the current title, attribute id, allowed options and
 * editing flag, to the caller. An error is shown and scrolled to only when it matches this
 * attribute, is first in the list and also targets the delivery-options attribute.
 */
package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.modals.DeliveryOptionsModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.icons.TGIcons
import nz.norbenex.compose.theme.TangramTheme
import kotlinx.coroutines.launch

@Composable
fun SellDeliveryOptionsView(
    title: String,
    attributeId: String,
    allowedDeliveryOptions: List<DeliveryOptionType>,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    selectedDeliveryOptions: List<DeliveryOptionType>,
    isEditing: Boolean,
    validationErrors: List<ValidationErrorFocus> = emptyList()
) {
    // Takes the earliest error matching this attribute; null when none match or the list is empty.
    val errorFocusInstance = validationErrors.firstOrNull {
        it.shouldFocusOnAttribute(attributeId)
    }

    // The sheet is rebuilt on each tap from the parameters of the latest composition.
    val onClick: () -> Unit = {
        onShowModalBottomSheet(
            DeliveryOptionsModalBottomSheet(
                title = title,
                attributeId = attributeId,
                allowedOptions = allowedDeliveryOptions,
                isEditing = isEditing
            )
        )
    }
    // One label per distinct display name
    val displayText = selectedDeliveryOptions
        .groupBy { displayNameForOption(deliveryOptionName = it, count = selectedDeliveryOptions.size) }
        .mapNotNull { it.value.firstOrNull() }
        .joinToString(", ", transform = { displayNameForOption(deliveryOptionName = it, count = selectedDeliveryOptions.size) })

    // Remembering keeps one requester across recompositions, so the modifier and the scroll call
    // share the same instance.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val coroutineScope = rememberCoroutineScope()

    // Only the first validation error scrolls into view and shows its message here
    val errorMessage: String? = if (errorFocusInstance != null &&
        errorFocusInstance == validationErrors.firstOrNull() &&
        errorFocusInstance.shouldFocusOnAttribute(HardcodedAttributeIds.DELIVERY_OPTIONS.rawValue)
    ) {
        // Keyed on Unit, this runs once while this branch stays composed and reruns only after the
        // branch leaves and re-enters composition.
        LaunchedEffect(Unit) {
            // The scroll runs in the remembered scope, which is tied to this composable's
            // lifetime.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
        errorFocusInstance.errorMessage
    } else {
        null
    }

    // Attaching the requester here makes this cell the target of the scroll.
    TGCell(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .bringIntoViewRequester(bringIntoViewRequester),
        text = displayText,
        asset = {
            TGIcon(
                icon = TGIcons.ShapeCar.image,
                contentDescription = stringResource(R.string.delivery_options_description),
            )
        },
        showDivider = false
    )

    // The caption is composed below the cell only when a message was chosen above.
    when (errorMessage) {
        null -> {
            // no-op
        }
        else -> {
            TGCaption(
                text = errorMessage,
                modifier = Modifier.padding(horizontal = 64.dp),
                color = TangramTheme.colors.TGDanger,
            )
        }
    }

}

// Pick-up reads differently when other delivery options are selected too
private fun displayNameForOption(deliveryOptionName: DeliveryOptionType, count: Int) = when (deliveryOptionName) {
    // The count is the full size of the selected list, so [PICKUP] alone gives "Must Pick-up"
    // while [PICKUP, FREE_SHIPPING] gives "Pick-up available, Free shipping".
    DeliveryOptionType.PICKUP -> if (count > 1) "Pick-up available" else "Must Pick-up"
    DeliveryOptionType.FREE_SHIPPING -> "Free shipping"
    DeliveryOptionType.TO_BE_ARRANGED -> "Shipping to be arranged"
    DeliveryOptionType.SINGLE_ITEM -> "Shipping costs"
    DeliveryOptionType.IMPORTED_FREE_TEXT_FROM_TM -> TODO()
    DeliveryOptionType.COMBINED_SHIPPING -> TODO()
    DeliveryOptionType.MULTI_QUANTITY -> TODO()
    // This shares the TO_BE_ARRANGED label, so selecting both shows "Shipping to be arranged" once
    // after grouping.
    DeliveryOptionType.UNKNOWN__ -> "Shipping to be arranged"
}
