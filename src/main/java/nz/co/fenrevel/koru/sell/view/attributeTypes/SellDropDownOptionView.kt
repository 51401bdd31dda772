/*
 * Draws a drop-down style attribute field. It shows the selected option's display text with the
 * attribute name as secondary text, or only the name when there is no valid selection. Tapping the
 * right-hand control builds an AvailableOptionsModalBottomSheet from the raw allowed values and
 * their display strings, and hands it to the caller only when the field is enabled. The chosen
 * value comes back in through selectedValue. A validation error for this attribute shows as a
 * caption until the sheet is opened, and the first listed error also scrolls its field into view.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.co.fenrevel.koru.sell.view.modals.AvailableOptionsModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.cells.TGCellWithRightClick
import nz.norbenex.compose.theme.TangramTheme

/**
 * Keeps no selection state of its own: the caller must recompose with a new selectedValue after
 * the sheet reports a choice.
 */
@Composable
fun SellDropDownOptionView(
    modifier: Modifier = Modifier,
    name: String,
    selectedValue: String?,
    enabled: Boolean,
    attributeId: String,
    validationErrors: List<ValidationErrorFocus> = emptyList(),
    allowedValues: List<String>,
    valuesToDisplayMapping: (String) -> String,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
    paddingValues: TGCellPaddingValues,
) {
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Picks the first error in the list that targets this attribute, or null if none does.
    val errorListing = validationErrors.firstOrNull { it.shouldFocusOnAttribute(attributeId) }
    // Remembered without a key, so it holds the error found on first composition; later changes to
    // validationErrors do not replace it.
    val validationError = remember { mutableStateOf(errorListing?.validationError) }

    // Scroll this field into view when it holds the first validation error.
    if (errorListing == validationErrors.firstOrNull() && errorListing != null && errorListing.shouldFocusOnAttribute(attributeId)) {
        // Keyed on Unit, so the scroll request runs once while this branch stays in composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }

    // Focus and bring-into-view modifiers sit on the whole column, so the scroll shows the caption
    // along with the cell.
    Column(
        modifier =
            modifier
                .padding(paddingValues.contentPadding)
                .clickable(
                    enabled = enabled,
                    onClick = {},
                )
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusable(enabled = enabled)
                .testTag("TGDropDown"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only a selected value that is one of the allowed values counts as a selection.
        val selectedOption = allowedValues.getOrNull(allowedValues.indexOf(selectedValue))
        // Display strings stay index-aligned with allowedValues, so the sheet can map a shown
        // label back to its raw value by position.
        val options = allowedValues.map { valuesToDisplayMapping(it) }

        Box(modifier = Modifier.fillMaxWidth()) {
            // For example, with allowedValues ["a","b"] and selectedValue "c", indexOf gives -1
            // and getOrNull returns null, so the cell shows only the name.
            val selectedValueText = if (selectedOption != null) valuesToDisplayMapping(selectedOption) else name
            // When disabled, the cell is drawn at 54% opacity and the right-click does nothing.
            TGCellWithRightClick(
                modifier = Modifier
                    .clickable(
                        enabled = enabled,
                        onClick = {},
                    )
                    .then(if (enabled) Modifier else Modifier.alpha(0.54f)),
                primaryText = selectedValueText,
                secondaryText = name.takeIf { selectedOption != null },
                values = TGCellPaddingValues.None,
                onClick = {},
                showDivider = false,
                onRightClick =
                    {
                        val sheet = AvailableOptionsModalBottomSheet(
                            name,
                            attributeId,
                            AttributeValueType.STRING,
                            allowedValues.map { it.toString() },
                            options,
                        )
                        if (enabled) {
                            onShowModalBottomSheet(sheet)
                            // Opening the sheet hides the error caption for the rest of this
                            // composable's life, even if no value is then chosen.
                            validationError.value = null
                        }
                    },
            )
        }

        // No caption is drawn when there is no error or its message is null.
        validationError.value?.message?.let { message ->
            TGCaption(
                text = message,
                color = TangramTheme.colors.TGvalidationFail,
            )
        }
    }
}
