/*
 * Renders the body and the top bar of a sell-flow bottom sheet by switching on which modal variant
 * is active. ModalSheetContent maps each variant to its selection view. It reads current values
 * from selectedAttributes and earlier values from previousAttributes, and passes the update,
 * validation, dismiss and navigation callbacks straight through. ModalTopBar draws the same top
 * bar for every visible variant, with only the title changing. Both functions show nothing for
 * KoruSellModalInitial.
 */
package nz.co.fenrevel.koru.sell.view.modals

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController

import coil.ImageLoader

import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedPaymentOptions
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellAllowedValuesSelectionView
import nz.co.fenrevel.koru.sell.view.delivery.SellDeliveryOptionsNavHost
import nz.co.fenrevel.koru.sell.view.payment.SellPaymentSelectionView
import nz.co.fenrevel.koru.sell.viewmodel.Region
import nz.co.fenrevel.koru.sell.extensions.attributeForId
import nz.co.fenrevel.koru.sell.extensions.stringArrayValuesForId
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.model.TGTitleSubText

@Composable
fun ModalSheetContent(
    modal: KoruSellModalBottomSheet,
    imageLoader: ImageLoader,
    selectedAttributes: List<KoruAttributeValueInput>,
    previousAttributes: List<KoruAttributeValueInput>? = emptyList(),
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String?) -> ValidationError,
    onDismiss: () -> Unit,
    availableRegions: List<Region>,
    navController: NavHostController,
    onOpenUrl: (String) -> Unit
) {
    when (modal) {
        // The initial placeholder leaves the sheet body empty, so showing the sheet in this state
        // shows no content.
        KoruSellModalInitial -> {
            // Do nothing
        }
        is AvailableOptionsModalBottomSheet -> {
            SellAllowedValuesSelectionView(
                attributeId = modal.attributeId,
                attributeValueType = modal.attributeValueType,
                allowedValues = modal.availableOptions,
                allowedValuesDisplay = modal.availableOptionsDisplay,
                onUpdatedAttribute = onUpdatedAttribute,
                onDismiss = onDismiss
            )
        }
        is DeliveryOptionsModalBottomSheet -> {
            // Current delivery options fall back to an empty list when no delivery attribute is
            // selected. The original options stay null when the previous attributes hold none, so
            // "nothing chosen now" is kept apart from "nothing chosen before".
            SellDeliveryOptionsNavHost(
                allowedDeliveryOptions = modal.allowedDeliveryOptions,
                canRemoveItems = modal.canRemoveItemsOnEdit,
                updateAttribute = onUpdatedAttribute,
                navController = navController,
                newDeliveryOptions =
                    selectedAttributes.attributeForId(HardcodedAttributeIds.DELIVERY_OPTIONS)?.deliveryOptions
                        ?: emptyList(),
                originalDeliveryOptions = previousAttributes
                    .attributeForId(HardcodedAttributeIds.DELIVERY_OPTIONS)?.deliveryOptions,
                availableRegions = availableRegions,
                validateInput = validateInput
            )
        }
        is PaymentOptionsModalBottomSheet -> {
            // The same attribute id is looked up in the current and the previous attributes,
            // giving the selection being edited and the one it started from.
            val selectedPaymentOptions =
                selectedAttributes.stringArrayValuesForId(modal.attributeId)
            val originalPaymentOptions =
                previousAttributes.stringArrayValuesForId(modal.attributeId)

            val payInPersonOption = modal.otherPaymentOptionAttribute
            // Free text is only passed when OTHER is among the selected options and the modal
            // defines an other-payment attribute. For example, if the user deselects OTHER, this
            // is null even when text is still stored under that attribute.
            val freeTextOption: String? =
                if (selectedPaymentOptions.contains(HardcodedPaymentOptions.OTHER.rawValue) &&
                    payInPersonOption != null
                ) {
                    selectedAttributes.attributeForId(payInPersonOption.attributeId)?.strValue
                } else {
                    null
                }

            SellPaymentSelectionView(
                paymentAttributeId = modal.attributeId,
                imageLoader = imageLoader,
                canRemoveItems = modal.canRemoveItemsOnEdit,
                paymentOptions = modal.paymentOptions,
                otherTypeAttribute = payInPersonOption,
                selectedPaymentOptions = selectedPaymentOptions,
                otherInputValue = freeTextOption,
                originalPaymentOptions = originalPaymentOptions,
                onUpdatedAttribute = onUpdatedAttribute,
                validateInput = validateInput,
                onDismiss = onDismiss,
                onOpenUrl = onOpenUrl,
                mandatoryPaymentOptions = modal.mandatoryPaymentOptions,
                infoBox = modal.infBox
            )
        }
    }
}

@Composable
fun ModalTopBar(
    modal: KoruSellModalBottomSheet,
    onDismiss: () -> Unit,
    hideCloseButton: Boolean
) {
    // Without a close button there is no close action either
    val closeIcon: ImageVector? = if (hideCloseButton) null else Icons.Default.Close
    val onClose: (() -> Unit)? = if (hideCloseButton) null else onDismiss

    // All three visible variants build identical top bars except for the title, so a change to one
    // branch usually needs repeating in the others.
    when (modal) {
        KoruSellModalInitial -> {
            // Do nothing
        }
        is AvailableOptionsModalBottomSheet -> {
            TGBottomSheetTopBar(
                navigationIcon = null,
                title = TGTitleSubText(modal.title),
                actionIcon = closeIcon,
                onActionClick = onClose
            )
        }
        is DeliveryOptionsModalBottomSheet -> {
            TGBottomSheetTopBar(
                navigationIcon = null,
                title = TGTitleSubText(modal.title),
                actionIcon = closeIcon,
                onActionClick = onClose
            )
        }
        is PaymentOptionsModalBottomSheet -> {
            TGBottomSheetTopBar(
                navigationIcon = null,
                title = TGTitleSubText(modal.title),
                actionIcon = closeIcon,
                onActionClick = onClose
            )
        }
    }
}
