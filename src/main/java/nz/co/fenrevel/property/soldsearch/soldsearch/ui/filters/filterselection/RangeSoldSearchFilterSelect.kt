/*
 * Renders two side-by-side dropdowns for picking the lower and upper bound of an integer range
 * filter, each offering an "any" label plus 1 to 6. Each dropdown shows the entry that matches one
 * bound of the filter's current range. A pick is sent through FilterSelectAction as a new range
 * that keeps the other bound unchanged, passed through toAscendingRange first.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.toAscendingRange
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RangeSoldSearchFilterSelect(
    modifier: Modifier = Modifier,
    filter: SoldSearchFilter<IntRange>,
    selectFilterAction: FilterSelectAction,
) {
    // Recomputed only when selectedOptionValue changes; it copies the first and last bounds into a
    // new range.
    val ascendingRange by remember(filter.selectedOptionValue) {
        derivedStateOf {
            filter.selectedOptionValue.first..filter.selectedOptionValue.last
        }
    }

    // Index 0 is the "any" label and the rest are the strings "1" to "6", so matching against a
    // bound is a string comparison.
    val numbers =
        listOf(stringResource(id = R.string.sold_search_filter_any)) + (1..6).map {
            it.toString()
        }

    // DEFAULT state is used, so both dropdowns get the same border whatever is selected.
    val inputColor = TGInputProperties.getTGInputColor(
        inputState = TGInputState.DEFAULT,
    )

    // Each dropdown takes weight 1f, so the two split the width equally with an 8dp gap.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Lower bound: "any" fails toIntOrNull and is sent as 0, e.g. picking "any" with upper 4
        // sends 0..4.
        TGDropDown(
            modifier = Modifier
                .weight(1f)
                .border(inputColor.borderStroke, RoundedCornerShape(4.dp)),
            items = numbers,
            selected = numbers.firstOrNull {
                // A bound of 0, or any value outside 1 to 6, matches no entry and falls back to
                // the "any" label.
                it == ascendingRange.first.toString()
            } ?: numbers.first(),
            onSelected = {
                val firstSelectedValue = it.toIntOrNull() ?: 0
                selectFilterAction.selectFilter(
                    filter,
                    IntRange(firstSelectedValue, ascendingRange.last).toAscendingRange(),
                    false
                )
            },
            textStyle = TangramTheme.typography.bodyBold.copy(color = TangramTheme.colors.TGtextPrimary),
        )

        // Upper bound: "any" is sent as Int.MAX_VALUE, e.g. picking "any" with lower 2 sends
        // 2..Int.MAX_VALUE.
        TGDropDown(
            modifier = Modifier
                .weight(1f)
                .border(inputColor.borderStroke, RoundedCornerShape(4.dp)),
            items = numbers,
            selected = numbers.firstOrNull {
                // Int.MAX_VALUE matches no entry, so an open upper bound shows "any".
                it == ascendingRange.last.toString()
            } ?: numbers.first(),
            onSelected = {
                val secondSelectedValue = it.toIntOrNull() ?: Int.MAX_VALUE
                selectFilterAction.selectFilter(
                    filter,
                    IntRange(ascendingRange.first, secondSelectedValue).toAscendingRange(),
                    false
                )
            },
            textStyle = TangramTheme.typography.bodyBold.copy(color = TangramTheme.colors.TGtextPrimary),
        )
    }
}
