/*
 * Shows a tappable cell listing the seller's selected payment options, and opens a payment-options
 * bottom sheet through the supplied callback when tapped. When the form's first validation error
 * targets this attribute, the cell scrolls itself into view and shows that error's message beneath
 * it in the validation-fail colour. Selected option names are mapped to display names by the
 * private helper.
 */
package nz.co.fenrevel.koru.sell.view.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.PaymentOptionsModalBottomSheet
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellChevron
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellPaymentOptionsView(
    name: String,
    attributeId: String,
    isEnabled: Boolean,
    isMultiSelect: Boolean,
    paymentOptions: List<TaxonomyAttributeConfiguration.PaymentOption>,
    box: KoruSellProcessSection.TextBox? = null,
    selectedPaymentOptions: List<String>,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    validationErrors: List<ValidationErrorFocus> = emptyList(),
    mandatoryPaymentOptions: List<String>,
    infoBox: ListingMetadata.InfoBox?
) {
    // Picks the first error in the list that targets this attribute, or null if none does.
    val focus = validationErrors.firstOrNull {
        it.shouldFocusOnAttribute(attributeId)
    }

    // The requester is attached to the Column below, so calling it scrolls this whole column into
    // view.
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // Only the first validation error of the form is scrolled into view and shown here.
    val shouldFocus = focus == validationErrors.firstOrNull() &&
        listOf(attributeId, HardcodedAttributeIds.OTHER_PAYMENT_OPTIONS.rawValue)
            .any { id -> focus != null && focus.shouldFocusOnAttribute(id) }
    if (shouldFocus) {
        // Keyed on Unit, the effect runs once each time the if-branch enters composition, not on
        // every recomposition while shouldFocus stays true.
        LaunchedEffect(Unit) {
            scope.launch { requester.bringIntoView() }
        }
    }
    // Keyed on every value the sheet is built from, so a change to any of them rebuilds the click
    // lambda. The selection and validation errors are not keys because the sheet does not take
    // them.
    val onClick = remember(onShowModalBottomSheet, name, attributeId, isMultiSelect, paymentOptions, box, mandatoryPaymentOptions, infoBox) {
        {
            onShowModalBottomSheet(
                PaymentOptionsModalBottomSheet(
                    name,
                    attributeId,
                    isMultiSelect,
                    paymentOptions,
                    box,
                    mandatoryPaymentOptions,
                    infoBox
                )
            )
            // The explicit Unit gives the lambda the () -> Unit type that clickable's onClick
            // expects.
            Unit
        }
    }
    // The message is shown only when this view holds the form's first error, so at most one field
    // shows it at a time.
    val errorMessage = if (shouldFocus) focus?.errorMessage else null
    Column(
        modifier =
            Modifier
                .bringIntoViewRequester(requester)
                .fillMaxWidth()
                .clickable(
                    enabled = isEnabled,
                    onClick = onClick,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, selections ["cash", "x"], where only "cash" matches an option with display
        // name "Cash", give "Cash, x". An empty selection gives an empty string.
        val displayText =
            selectedPaymentOptions.joinToString(", ") { selectedOption ->
                displayNameForOption(paymentOptions, selectedOption)
            }
        TGCell(
            primaryText = displayText,
            trailing = { TGCellChevron() },
        )

        // A null or blank message adds no caption, so the cell keeps its height.
        if (!errorMessage.isNullOrBlank()) {
            TGCaption(
                text = errorMessage,
                modifier = Modifier.padding(start = 16.dp),
                color = TangramTheme.colors.TGvalidationFail,
            )
        }
    }
}

private fun displayNameForOption(
    options: List<TaxonomyAttributeConfiguration.PaymentOption>,
    targetOption: String
): String {
   // Uses the first option whose name matches, falling back to the raw value when none matches.
   return options.firstOrNull { it.name == targetOption }?.displayName
        ?: targetOption
}
