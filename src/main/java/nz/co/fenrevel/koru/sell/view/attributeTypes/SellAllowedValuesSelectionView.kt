/*
 * Shows a scrollable column with one tappable cell per allowed value and turns the tapped raw
 * value into a typed attribute input for attributeId. availableOptions holds the raw values, and
 * availableOptionsDisplay holds their labels at the same index. A tap first reports the new input
 * through onUpdatedAttribute and then calls onValueSelected.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.time.Instant

import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDateTimeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruIntegerValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruNumberValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.cells.TGCellCustom

@Composable
fun SellAllowedValuesSelectionView(
    attributeId: String,
    attributeValueType: AttributeValueType,
    availableOptions: List<String>,
    availableOptionsDisplay: List<String>,
    onUpdatedAttribute: (KoruAttributeValueInput?) -> Unit,
    onValueSelected: () -> Unit,
) {
    // Both lists are read by the same index, so lists of different sizes throw
    // IllegalStateException here rather than an index error while the cells render.
    check(availableOptions.size == availableOptionsDisplay.size)
    // The bottom padding follows the navigation bar inset, so the last option is not drawn under
    // the system bar.
    Column(
        modifier = Modifier
            .padding(
                start = 8.dp,
                top = 8.dp,
                end = 8.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues()
                    .calculateBottomPadding(),
            )
            .verticalScroll(state = rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each option's click lambda is remembered and keyed on every value it captures, so a new
        // handler is made only when one of those values changes.
        availableOptions.forEachIndexed { index, option ->
            TGCellCustom(
                onClick = remember(
                    attributeValueType,
                    attributeId,
                    option,
                    onUpdatedAttribute,
                    onValueSelected
                ) {
                    {
                        // The conversion runs at tap time, so a raw value that does not fit the
                        // type throws then. For INTEGER, "5" becomes 5L but "5.0" throws
                        // NumberFormatException, and date values must be ISO-8601 instants in UTC,
                        // or Instant.parse throws.
                        val attributeValue: KoruAttributeValueInput? = when (attributeValueType) {
                            AttributeValueType.STRING -> {
                                KoruStringValueInput(attributeId, option)
                            }
                            AttributeValueType.INTEGER -> {
                                KoruIntegerValueInput(attributeId, option.toLong())
                            }
                            // TIME_SPAN is parsed the same way as DATE_TIME, as an Instant.
                            AttributeValueType.TIME_SPAN -> {
                                KoruDateTimeValueInput(attributeId, Instant.parse(option))
                            }
                            AttributeValueType.FIXED_PRECISION -> {
                                KoruNumberValueInput(attributeId, option.toDouble())
                            }
                            AttributeValueType.DATE_TIME -> {
                                KoruDateTimeValueInput(attributeId, Instant.parse(option))
                            }
                            else -> null
                        }
                        // A type without a branch gives null, so the tap does nothing and neither
                        // callback runs.
                        if (attributeValue != null) {
                            onUpdatedAttribute(attributeValue)
                            onValueSelected()
                        }
                    }
                }
            ) {
                TGBody(text = availableOptionsDisplay[index])
            }
        }
    }
}
