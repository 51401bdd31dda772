/*
 * Builds a range filter from an optional histogram, a two-thumb slider and two text inputs, all
 * bound to the same bounds. Two pieces of state are shared. `inputState` holds the range as typed,
 * or an error variant, and feeds the text fields. `sliderRange` always holds a range clamped to
 * the limits and drives the slider and histogram. Slider drags and valid text edits both go
 * through `updateSliderRange`. `onApply` runs when a drag ends or a field loses focus, and reports
 * the bounds or the error message; both states restart when `key` changes.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.rangerefinement

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram.HistogramView
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.sliders.TGSlider
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.color.LocalTangramColors
import java.text.NumberFormat
import java.util.Locale

//region Main Composable

@Composable
fun RangeRefinementView(
    modifier: Modifier = Modifier,
    histogramValues: List<Number>,
    minValue: Number = 0f,
    maxValue: Number = 1f,
    minRange: Number = 1f,
    range: ClosedFloatingPointRange<Float> = minValue.toFloat()..maxValue.toFloat(),
    key: Any? = null,
    onValueRangeChange: (minValue: Number?, maxValue: Number?) -> Unit,
    onError: (String) -> Unit = {},
    lowerLabel: String = "From",
    upperLabel: String = "To",
    anyLabel: String = "Any",
    format: NumberFormat = defaultCurrencyFormat(2),
    lowerTransformer: ValueTransformer<Number> = CurrencyRangeTransformer(
        anyLabel, minValue, format
    ),
    upperTransformer: ValueTransformer<Number> = CurrencyRangeTransformer(
        anyLabel, maxValue, format
    ),
    invalidRangeErrorMessage: String
) {
    // Throws IllegalStateException unless minValue is strictly below maxValue, which also keeps
    // the histogram fraction's denominator non-zero.
    check(minValue.toFloat() < maxValue.toFloat())

    // Clamps each end separately into minValue..maxValue; with limits 0..100, a range of -5..120
    // becomes 0..100 and 150..200 becomes 100..100.
    fun ClosedFloatingPointRange<Float>.clampWithinRange(): ClosedFloatingPointRange<Float> {
        return start.coerceIn(minValue.toFloat()..maxValue.toFloat())..
                endInclusive.coerceIn(minValue.toFloat()..maxValue.toFloat())
    }

    // Remembered per key, so passing a new key drops any typed values or errors and restarts from
    // `range`.
    val inputState: MutableState<InputState> = remember(key) { mutableStateOf(InputRangeNormal(range)) }
    // Unlike `inputState`, this is always a normal, clamped range, so the slider thumbs never
    // leave valueRange.
    val sliderRange: MutableState<InputRangeNormal> = remember(key){mutableStateOf(InputRangeNormal(range.clampWithinRange()))}

    // Keeps at least minRange between the ends, judged by which end stayed put. If the end is
    // unchanged, the start is capped at end - minRange: with 10..50, minRange 5 and new 48..50,
    // the result is 45..50. If only the end moved, the end is raised to at least start + minRange.
    // If both ends changed, no gap is enforced.
    fun updateSliderRange(newRange: ClosedFloatingPointRange<Float>) {
        var adjustedRange = newRange
        when {
            sliderRange.value.range.endInclusive == adjustedRange.endInclusive -> {
                adjustedRange = adjustedRange.start.coerceAtMost(
                    adjustedRange.endInclusive - minRange.toFloat()
                )..adjustedRange.endInclusive
            }
            sliderRange.value.range.start == adjustedRange.start -> {
                adjustedRange = adjustedRange.start..adjustedRange.endInclusive.coerceAtLeast(
                    adjustedRange.start + minRange.toFloat()
                )
            }
        }
        // The slider gets the clamped range, but the text state keeps the unclamped one, so a
        // typed value past the limits stays visible in its field.
        sliderRange.value = InputRangeNormal(adjustedRange.clampWithinRange())
        inputState.value = InputRangeNormal(adjustedRange)
    }

    // For a normal state, an end exactly equal to its limit is reported as null, so a full-width
    // range reports (null, null). Error states report only their message.
    fun onApply() {
        when (val state = inputState.value) {
            is InputRangeNormal -> onValueRangeChange(
                state.lowerBound(minValue.toFloat()),
                state.upperBound(maxValue.toFloat())
            )
            is InputRangeLowerError -> onError(state.errorMessage)
            is InputRangeUpperError -> onError(state.errorMessage)
        }
    }

    fun onLowerTextChange(text: String) {
        // A null from the transformer means the text could not be turned into a number and is
        // treated as invalid.
        val newLower = lowerTransformer.stringToSliderRangeValue(text)?.toFloat()
        // The current upper comes from whichever state is active and can be null if the upper
        // field is itself in error, which makes any lower edit an error too.
        val currentUpper = inputState.value.upperBound()?.toFloat()

        // Equal bounds are accepted here; only a missing value or a crossed range is an error.
        // Both values are stored so the fields keep showing what was entered.
        if (newLower == null || currentUpper == null || newLower > currentUpper) {
            inputState.value = InputRangeLowerError(
                newLower,
                currentUpper,
                invalidRangeErrorMessage
            )
        } else {
            updateSliderRange(newLower..currentUpper)
        }
    }

    fun onUpperTextChange(text: String) {
        val newUpper = upperTransformer.stringToSliderRangeValue(text)?.toFloat()
        val currentLower = inputState.value.lowerBound()?.toFloat()

        // Same rule as the lower field, mirrored: an upper below the current lower, or any null,
        // marks the upper field as the one in error.
        if (newUpper == null || currentLower == null || currentLower > newUpper) {
            inputState.value = InputRangeUpperError(
                currentLower,
                newUpper,
                invalidRangeErrorMessage
            )
        } else {
            updateSliderRange(currentLower..newUpper)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The histogram is left out entirely when there are no values to draw.
        if (histogramValues.isNotEmpty()) {
            // Bounds are passed as fractions of the full span: with limits 0..200 and a slider
            // range of 50..150, they are 0.25 and 0.75.
            HistogramView(
                Modifier
                    .height(200.dp)
                    .padding(horizontal = 8.dp),
                histogramValues,
                selectedLowerBound = (sliderRange.value.range.start - minValue.toFloat()) / (maxValue.toFloat() - minValue.toFloat()),
                selectedUpperBound = (sliderRange.value.range.endInclusive - minValue.toFloat()) / (maxValue.toFloat() - minValue.toFloat())
            )
        }
        // Both the end of a drag and focus leaving either text field apply the current state.
        SliderRow(
            modifier = Modifier.padding(vertical = 8.dp),
            state = inputState.value,
            selectedRange = sliderRange.value.range,
            valueRange = minValue.toFloat()..maxValue.toFloat(),
            onValueChange = ::updateSliderRange,
            onValueChangeFinished = ::onApply,
            lowerTransformer = lowerTransformer,
            upperTransformer = upperTransformer,
            onLowerValueChange = ::onLowerTextChange,
            onUpperValueChange = ::onUpperTextChange,
            lowerLabel = lowerLabel,
            upperLabel = upperLabel,
            onFocusLost = ::onApply,
        )
    }
}

//endregion

//region Child Composables

@Composable
private fun SliderRow(
    modifier: Modifier = Modifier,
    state: InputState,
    selectedRange: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
    lowerTransformer: ValueTransformer<Number>,
    upperTransformer: ValueTransformer<Number>,
    onLowerValueChange: (String) -> Unit,
    onUpperValueChange: (String) -> Unit,
    lowerLabel: String,
    upperLabel: String,
    onFocusLost: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Clearing focus here makes a focused text field lose focus, which also fires onFocusLost and
    // so applies while dragging.
    fun onSliderValueChange(newRange: ClosedFloatingPointRange<Float>) {
        onValueChange(newRange)
        focusManager.clearFocus()
        keyboardController?.hide()
    }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGSlider(
            selectedRange = selectedRange,
            valueRange = valueRange,
            onValueChange = ::onSliderValueChange,
            onValueChangeFinished = onValueChangeFinished
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SingleRangeInput(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent {
                        // A hardware Enter on the lower field moves focus to the upper field,
                        // matching the IME Next action.
                        it.nativeKeyEvent.onEnter { focusManager.moveFocus(FocusDirection.Right) }
                    },
                sliderValue = state.lowerBound(),
                actions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Right) }
                ),
                options = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                label = lowerLabel,
                state = if (state is InputRangeLowerError) TGInputState.ERROR else TGInputState.DEFAULT,
                onFocusLost = onFocusLost,
                onValueChange = onLowerValueChange,
                transformer = lowerTransformer
            )
            // A fixed-height divider bar between the two fields, kept out of focus traversal.
            Box(
                Modifier
                    .weight(0.6f)
                    .height(2.dp)
                    .padding(horizontal = 8.dp)
                    .focusable(false)
                    .background(color = LocalTangramColors.current.TGdivider)
            )
            SingleRangeInput(
                modifier = Modifier
                    .weight(1f)
                    .onKeyEvent {
                        // Enter on the upper field clears focus, which in turn triggers
                        // onFocusLost and applies the range.
                        it.nativeKeyEvent.onEnter { focusManager.clearFocus() }
                    },
                sliderValue = state.upperBound(),
                actions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                options = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                label = upperLabel,
                state = if (state is InputRangeUpperError) TGInputState.ERROR else TGInputState.DEFAULT,
                onFocusLost = onFocusLost,
                onValueChange = onUpperValueChange,
                transformer = upperTransformer,
            )
        }

        // The error caption appears under the inputs only while one side is in error.
        when (state) {
            is InputRangeLowerError -> TGCaption(
                text = state.errorMessage,
                color =  LocalTangramColors.current.TGvalidationFail
            )
            is InputRangeUpperError -> TGCaption(
                text = state.errorMessage,
                color =  LocalTangramColors.current.TGvalidationFail
            )
            is InputRangeNormal -> {}
        }
    }

}

@Composable
private fun SingleRangeInput(
    modifier: Modifier,
    sliderValue: Number? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    label: String,
    state: TGInputState = TGInputState.DEFAULT,
    onFocusLost: () -> Unit,
    onValueChange: (String) -> Unit,
    transformer: ValueTransformer<Number>
) {
    // Focus is read from the interaction source so the transformer can format differently while
    // the field is being edited.
    val isFocused by source.collectIsFocusedAsState()
    // The displayed text is rebuilt from the numeric value on every recomposition rather than
    // stored, so invalid text only survives if the transformer reproduces it.
    val currentText =
        transformer.sliderRangeValueToString(
            sliderValue = sliderValue,
            isEditing = isFocused
        )
    // Selection is kept here because the TextFieldValue is recreated each time and would otherwise
    // lose the cursor.
    var selection by remember { mutableStateOf(TextRange.Zero) }
    var selectAllPending by remember { mutableStateOf(false) }

    // SideEffect runs after a successful composition, so the flag clears only once the select-all
    // selection has been handed to the text field.
    if (selectAllPending) {
        SideEffect {
            // “Reset” this value when we know it has been applied to TextFieldValue
            selectAllPending = false
        }
    }


    // Gaining focus selects the whole text and arms selectAllPending; losing focus collapses the
    // selection and reports focus loss.
    fun onFocusChanged(focus: FocusState) {
        selection = if (focus.isFocused) {
            selectAllPending = true
            TextRange(0, currentText.length)
        } else {
            TextRange.Zero
        }
        if (focus.isFocused.not()) onFocusLost()
    }

    fun onTextFieldValueChange(value: TextFieldValue) {
        // A selection change that arrives right after focus is overridden once with a select-all
        // of the new text, keeping the full-text selection set on focus.
        selection = if (selectAllPending) {
            selectAllPending = false
            TextRange(0, value.text.length)
        } else {
            value.selection
        }
        // Only real text changes are forwarded, so cursor or selection moves do not trigger
        // parsing and validation.
        if (value.text != currentText) onValueChange(value.text)
    }

    TGInputCompact(
        modifier = modifier.onFocusChanged(::onFocusChanged),
        state = state,
        label = label,
        text = TextFieldValue(text = currentText, selection = selection),
        onValueChange = ::onTextFieldValueChange,
        options = options,
        actions = actions,
        maxLines = 1,
        minLines = 1,
        interactionSource  = source
    )
}

//endregion

//region Utilities

private fun KeyEvent.onEnter(action: () -> Unit): Boolean {
    // Both Enter keys are consumed on down and up so neither reaches other handlers. The action
    // runs only on ACTION_DOWN, so each press fires once; any other key returns false and passes
    // through.
    return when (keyCode) {
        KeyEvent.KEYCODE_ENTER -> {
            if (this.action == KeyEvent.ACTION_DOWN) action()
            true
        }
        KeyEvent.KEYCODE_NUMPAD_ENTER -> {
            if (this.action == KeyEvent.ACTION_DOWN) action()
            true
        }
        else -> false
    }
}

/**
 * For a normal state, the start turns into null when it equals nullIfReached; the default null
 * never equals a Float, so callers get the raw start. Error states return whatever lower value was
 * stored, which may be null.
 */
private fun InputState.lowerBound(nullIfReached: Float? = null): Number? = when (this) {
    is InputRangeNormal -> range.start.takeIf { it != nullIfReached }
    is InputRangeLowerError -> lowerValue
    is InputRangeUpperError -> lowerValue
}

/**
 * Mirrors lowerBound for the end of the range, using the upper value stored in either error state.
 */
private fun InputState.upperBound(nullIfReached: Float? = null): Number? = when (this) {
    is InputRangeNormal -> range.endInclusive.takeIf { it != nullIfReached }
    is InputRangeLowerError -> upperValue
    is InputRangeUpperError -> upperValue
}

/**
 * Uses the en-NZ currency format with the fraction digit count fixed at both minimum and maximum,
 * so with 2 every amount shows exactly two decimals.
 */
private fun defaultCurrencyFormat(fractionDigits: Int): NumberFormat {
    return NumberFormat.getCurrencyInstance(Locale("en", "NZ")).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
    }
}
//endregion
