/*
 * Lets the user pick a sold-price range, either by dragging a two-thumb slider over a fixed list
 * of price steps or by typing into "from" and "to" fields. Local state is rebuilt from
 * filter.selectedOptionValue whenever that value changes. initRange holds the working selection,
 * which drives both the slider position and the field text. Slider drags rewrite the fields as
 * they move and report to selectFilterAction when the drag ends, while typed values are parsed and
 * reported when a field loses focus.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.filterselection

import android.icu.text.DecimalFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.PriceSoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.toAscendingRange
import nz.norbenex.compose.sliders.TGSlider
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.util.onFocusSelectAll

@Composable
fun PriceSoldSearchFilterSelect(
    modifier: Modifier = Modifier,
    filter: SoldSearchFilter<IntRange>,
    selectFilterAction: FilterSelectAction
) {
    val any = stringResource(R.string.sold_search_filter_any)
    val focusManager = LocalFocusManager.current
    // Groups thousands with commas, so 1250000 is rendered as 1,250,000 before the "$" prefix is
    // added.
    val formatter = DecimalFormat("#,###,###")
    // 0 = no field focused, 1 = "from" field focused, 2 = "to" field focused
    val focusIndex = remember { mutableIntStateOf(0) }
    // A start of 0 or below means no lower bound, so the field shows the localized "any" text
    // instead of "$0".
    fun newFromTextFieldValue(range: IntRange) = TextFieldValue(
        text = if (range.start > 0) "$${formatter.format(range.start)}" else any,
    )

    // An upper end of either 0 or Int.MAX_VALUE counts as unbounded and shows the "any" text.
    fun newToTextFieldValue(range: IntRange) = TextFieldValue(
        text = if (range.endInclusive == 0 || range.endInclusive == Int.MAX_VALUE) any else "$${
            formatter.format(
                range.endInclusive
            )
        }",
    )
    // Keyed on the selected value, so this state and the state below are thrown away and rebuilt
    // each time the filter's selection changes, which undoes any unsaved typing or dragging.
    val range = remember(filter.selectedOptionValue) {
        mutableStateOf(IntRange(filter.selectedOptionValue.start, filter.selectedOptionValue.endInclusive))
    }
    // Working copy that the slider overwrites during a drag, while range keeps the selection as it
    // was when the state was created; typed input is compared against range.
    val initRange = remember(filter.selectedOptionValue) { mutableStateOf(range.value) }
    val fromText =
        remember(filter.selectedOptionValue) { mutableStateOf(newFromTextFieldValue(initRange.value)) }
    val toText =
        remember(filter.selectedOptionValue) { mutableStateOf(newToTextFieldValue(initRange.value)) }

    val sliderValues = remember { PriceSoldSearchFilter.sliderValues }
    // Maps the working prices to thumb positions by picking the nearest step. For example, with
    // steps 0, 100000 and 200000, a start of 120000 is nearest to 100000, so the lower thumb sits
    // at index 1. minBy throws on an empty step list.
    val sliderIndexRange by remember(filter.selectedOptionValue) {
        derivedStateOf {
            val from =
                sliderValues.minBy { abs(it - initRange.value.start) }.let { sliderValues.indexOf(it) }
                    .coerceAtLeast(0)
            // indexOf is given an element taken from the same list, so it never returns -1 here
            // and the size fallback is not reached.
            val to = sliderValues.minBy { abs(it - initRange.value.endInclusive) }
                .let { sliderValues.indexOf(it).takeIf { it >= 0 } }
                ?: sliderValues.size
            from.toFloat()..to.toFloat()
        }
    }
    // The slider runs over step indices, not prices, so each step gets equal width whatever its
    // price gap.
    val sliderRange = 0f..(sliderValues.size.toFloat() - 1)

    fun onNewRangeEntered() {
        // Every non-digit character, such as "$" or a comma, is dropped. If no digits remain, or
        // the digits overflow an Int, the lower bound becomes 0 and the upper becomes
        // Int.MAX_VALUE, and both of those display as unbounded.
        val from = fromText.value.text.filter { it.isDigit() }.toIntOrNull() ?: 0
        val to = toText.value.text.filter { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE

        val newRange = IntRange(from, to).toAscendingRange()
        // Nothing is reported when the parsed range equals the current selection. Otherwise the
        // fields are rewritten from initRange, so raw typing is replaced by formatted text.
        if (newRange != range.value) {
            selectFilterAction.selectFilter(filter, newRange, false)
            fromText.value = newFromTextFieldValue(initRange.value)
            toText.value = newToTextFieldValue(initRange.value)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Index clamping keeps the lower bound off the top step and the upper bound off the bottom
        // step. Clearing focus during a drag runs a focused field's blur handler, which parses the
        // text that was just written and may report it.
        TGSlider(
            values = sliderIndexRange,
            valueRange = sliderRange,
            onValueChange = {
                val from = sliderValues[it.start.roundToInt().coerceIn(0..sliderValues.size - 2)]
                val to = sliderValues[it.endInclusive.roundToInt().coerceIn(1 until sliderValues.size)]
                initRange.value = IntRange(from, to)
                fromText.value = newFromTextFieldValue(initRange.value)
                toText.value = newToTextFieldValue(initRange.value)
                focusManager.clearFocus()
            },
            onValueChangeFinished = { selectFilterAction.selectFilter(filter, initRange.value, false) },
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Done on this field moves focus to the "to" field. The resulting blur commits the
            // typed "from" value.
            TGInputCompact(
                modifier = Modifier
                    .onFocusSelectAll(fromText)
                    .onFocusChanged {
                        // Tracks which field holds focus, so that a blur commits only for the
                        // field that was actually focused, and then resets the tracker.
                        if (it.isFocused && focusIndex.intValue != 1) focusIndex.intValue = 1
                        if (!it.isFocused && focusIndex.intValue == 1) {
                            onNewRangeEntered()
                            focusIndex.intValue = 0
                        }
                    }
                    .weight(1f),
                textFieldValue = fromText.value,
                onValueChange = { fromText.value = it },
                label = stringResource(R.string.sold_search_filter_from),
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                ),
                actions = KeyboardActions(
                    onDone = { focusManager.moveFocus(FocusDirection.Next) }
                ),
                maxLines = 1,
            )
            // Done here clears focus instead of moving on, so the blur handler below commits the
            // range.
            TGInputCompact(
                modifier = Modifier
                    .onFocusSelectAll(toText)
                    .onFocusChanged {
                        if (it.isFocused && focusIndex.intValue != 2) focusIndex.intValue = 2
                        if (!it.isFocused && focusIndex.intValue == 2) {
                            onNewRangeEntered()
                            focusIndex.intValue = 0
                        }
                    }
                    .weight(1f),
                textFieldValue = toText.value,
                onValueChange = { toText.value = it },
                label = stringResource(R.string.sold_search_filter_to),
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                ),
                actions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                maxLines = 1,
            )
        }
    }
}
