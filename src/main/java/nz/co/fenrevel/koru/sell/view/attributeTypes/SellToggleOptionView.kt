/*
 * Renders a sell-form toggle row: a cell showing a name, optionally with a price and informational
 * detail lines, next to a trailing switch. Tapping the cell or the switch flips a locally
 * remembered checked state and reports the new value through onUpdatedAttribute as a
 * KoruBoolValueInput keyed by attributeId. When the first validation error in the list targets
 * this attribute, the cell asks once to be scrolled into view. ProductBody supplies the richer
 * layout whenever details or a price are present.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.fragment.MoneyValue
import nz.co.fenrevel.koru.sell.extensions.toCurrencyString
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruBoolValueInput
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnAttribute
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.util.modifyIf

/**
 * A toggle attribute that has extra details that are just informative.
 *
 * @param name title of the toggle
 * @param details additional informative details
 * @param value optional MoneyValue to show on a toggle
 * @param selected selected state of the toggle
 * @param enabled whether the toggle is enabled or not
 * @param attributeId id that is used to pass the value out
 * @param onUpdatedAttribute value callback
 * @param validationErrors the validation errors to focus on first
 * @param cellPadding the amount of padding inside the cell
 * @param showDivider whether to show the divider below this view
 * @param dividerIndent indent of the divider
 * @param modifier [Modifier]
 */
@Composable
fun SellToggleOptionView(
    modifier: Modifier = Modifier,
    name: String,
    details: List<String> = emptyList(),
    value: MoneyValue? = null,
    selected: Boolean,
    enabled: Boolean,
    attributeId: String,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validationErrors: List<ValidationErrorFocus> = emptyList(),
    cellPadding: TGCellPaddingValues = TGCellPaddingValues(),
    showDivider: Boolean = true,
    dividerIndent: Dp = TGCellDefaultProperties.DividerStartingIndentFull,
) {
    // Finds the first error that targets this attribute, or null when none does.
    val validationError = validationErrors.firstOrNull {
        it.shouldFocusOnAttribute(attributeId)
    }
    // The switch state is seeded from selected only on first composition. Because remember has no
    // key, later changes to selected do not reset it while this view stays composed.
    val localSwitch = remember { mutableStateOf(selected) }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Scrolls only when this attribute's error is also the first error in the whole list. Of
    // several views sharing the same list, only the one whose attribute matches that first error
    // asks to be brought into view.
    if (validationError == validationErrors.firstOrNull() && validationError != null) {
        if (validationError.shouldFocusOnAttribute(attributeId)) {
            // LaunchedEffect(Unit) runs once each time this branch enters composition, so
            // recompositions do not repeat the scroll request.
            LaunchedEffect(Unit) {
                scope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    }
    // The plain layout is used only when there are no detail lines and no price. For example, an
    // empty details list with a non-null value still takes the ProductBody branch.
    val hasNoDetails = details.isEmpty() && value == null
    // The requester is attached here so that bringIntoView scrolls the whole cell. A click on the
    // cell inverts the local state and then reports that new value, matching what the switch
    // itself reports.
    val containerModifier = modifier
        .bringIntoViewRequester(bringIntoViewRequester)
        .clickable(
            enabled = enabled,
            onClick = {
                localSwitch.value = !localSwitch.value
                onUpdatedAttribute(
                    KoruBoolValueInput(
                        key = attributeId,
                        value = localSwitch.value,
                    ),
                )
            },
        )

    TGCell(
        modifier = containerModifier,
        mainComposable = {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .modifyIf(!hasNoDetails) {
                        // Adds extra bottom padding only when the details layout is shown.
                        padding(bottom = 8.dp)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The plain name is allowed up to 10 lines before it is cut off with an ellipsis.
                if (hasNoDetails) {
                    TGBody(
                        text = name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 10,
                    )
                } else {
                    ProductBody(
                        list = details,
                        name = name,
                        value = value,
                    )
                }
            }
        },
        trailing = {
            TGSwitch(
                modifier = Modifier.testTag("Toggle $attributeId"),
                onCheckedChange = { isChecked ->
                    localSwitch.value = isChecked
                    onUpdatedAttribute(
                        KoruBoolValueInput(
                            key = attributeId,
                            value = isChecked,
                        ),
                    )
                },
                enabled = enabled,
                checked = localSwitch.value,
            )
        },
        values = cellPadding,
        showDivider = showDivider,
        dividerStartingIndent = dividerIndent,
    )
}

/**
 * Lays out the name in bold with an optional "+price" caption in a wrapping row, followed by the
 * detail lines. The detail caption is emitted after the Row, so the caller's Column places it
 * below.
 */
@Composable
private fun ProductBody(
    name: String,
    value: MoneyValue?,
    list: List<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(
            4.dp,
        ),
        verticalAlignment = Alignment.Top,
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                4.dp,
            ),
        ) {
            TGCaptionBold(
                text = name,
                overflow = TextOverflow.Ellipsis,
            )
            // A null value, or a null currency string, means no price caption is drawn. Otherwise
            // the text is prefixed with "+" to show an added cost.
            val additionalCostText = value?.toCurrencyString()
            if (additionalCostText != null) {
                TGCaption(text = "+$additionalCostText")
            }
        }
    }
    // Details are joined with newlines, so ["A", "B"] becomes one caption that spans two lines.
    if (list.isNotEmpty()) {
        TGCaption(text = list.joinToString("\n"))
    }
}
