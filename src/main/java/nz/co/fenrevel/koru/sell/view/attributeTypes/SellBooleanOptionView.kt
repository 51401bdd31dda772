/*
 * Renders a boolean sell attribute as a cell with a trailing switch, where tapping either the cell
 * or the switch sets a locally remembered checked state and reports the new value through
 * onUpdatedAttribute as a KoruBoolValueInput for attributeId. When the validation error focus
 * matches this attribute, a bring-into-view requester attached to the cell's modifier scrolls the
 * cell onto the screen.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruBoolValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.switches.TGSwitch

@Composable
internal fun SellBooleanOptionView(
    modifier: Modifier = Modifier,
    name: String,
    isChecked: Boolean,
    isEnabled: Boolean,
    attributeId: String,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    errorValidationFocus: ValidationErrorFocus? = null,
    paddingValues: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerStartIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull
) {
    // The state takes isChecked only on first composition; because remember has no key, a later
    // isChecked passed by the caller does not reset it.
    val expanded = remember { mutableStateOf(isChecked) }
    val focusViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed on Unit, so the scroll is requested once when this branch enters
    // composition, not again on each recomposition while the condition still holds.
    if (errorValidationFocus != null && errorValidationFocus.shouldFocusOnAttribute(attributeId)) {
        LaunchedEffect(Unit) {
            coroutineScope.launch { focusViewRequester.bringIntoView() }
        }
    }
    TGCell(
        modifier = modifier.bringIntoViewRequester(focusViewRequester)
            .clickable(isEnabled) {
                // The value is flipped before the callback, so the callback gets the new state;
                // for example, true becomes false and false is sent.
                expanded.value = !expanded.value
                onUpdatedAttribute(KoruBoolValueInput(attributeId, expanded.value))
            },
        primaryText = name,
        primaryMaxLines = 10,
        trailing = {
            TGSwitch(
                enabled = isEnabled,
                checked = expanded.value,
                onCheckedChange = {
                    expanded.value = it
                    onUpdatedAttribute(KoruBoolValueInput(attributeId, it))
                },
            )
        },
        values = paddingValues,
        showDivider = showDivider,
        dividerStartingIndent = dividerStartIndent
    )
}
