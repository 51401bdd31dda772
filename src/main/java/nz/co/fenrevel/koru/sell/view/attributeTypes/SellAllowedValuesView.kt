package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.sell.view.modals.AvailableOptionsModalBottomSheet
import nz.co.fenrevel.koru.sell.view.modals.KoruSellModalBottomSheet
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.norbenex.compose.cells.TGCell

/**
 * Cell for an attribute with too many allowed values for chips: it shows the selected value (or the
 * description while nothing is selected) and opens the options in a bottom sheet when tapped.
 * The sheet gets the values as strings, typed by the kind of value the list holds, so
 * [SellAllowedValuesSelectionView] parses a picked option back to that type.
 */
@Composable
internal fun <T : Any> SellAllowedValuesView(
    description: String,
    attributeId: String,
    allowedValues: List<T>,
    selectedValue: T?,
    displayValueMapper: (T) -> String,
    onShowModalBottomSheet: (KoruSellModalBottomSheet) -> Unit,
) {
    TGCell(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onShowModalBottomSheet(
                    AvailableOptionsModalBottomSheet(
                        description,
                        attributeId,
                        allowedValues.attributeValueType(),
                        allowedValues.map { it.toString() },
                        allowedValues.map(displayValueMapper),
                    )
                )
            },
        primaryText = selectedValue?.let(displayValueMapper) ?: description,
        secondaryText = description.takeIf { selectedValue != null },
        trailing = { SellAllowedValuesViewArrowIcon() },
        showDivider = false,
    )
}

private fun List<Any>.attributeValueType(): AttributeValueType = when (firstOrNull()) {
    is Double -> AttributeValueType.FIXED_PRECISION
    is Long -> AttributeValueType.INTEGER
    else -> AttributeValueType.STRING
}
