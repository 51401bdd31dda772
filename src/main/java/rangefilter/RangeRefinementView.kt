/*
 * Renders a numeric range picker: an optional histogram with the selected span highlighted, a
 * two-thumb slider, and From and To text fields that edit the same range. Two states drive it.
 * rangeState holds what the fields show, including error states for invalid typed ends.
 * coercedState holds the range clamped to minimum..maximum that the slider and histogram draw.
 * Slider drags and valid typed values both go through onSliderRangeChanged, which keeps the thumbs
 * at least minimumGap apart and replaces both states. Losing field focus or finishing a drag calls
 * notifyRangeChanged, which reports the range to the caller or reports the error. Both states are
 * remembered by key, so a new range argument only takes effect when key changes.
 */
package rangefilter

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import histogram.HistogramView
import java.text.NumberFormat
import java.util.Locale
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.sliders.TGSlider
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Displays a slider styled range input
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun RangeRefinementView(
    modifier: Modifier = Modifier,
    histogramValues: List<Number>,
    minimum: Number = 0f,
    maximum: Number = 1f,
    minimumGap: Number = 1f,
    range: ClosedFloatingPointRange<Float> = minimum.toFloat()..maximum.toFloat(),
    key: Any? = null,
    onValueRangeChange: (from: Number?, to: Number?) -> Unit,
    // Called with the error message when the entered range is invalid
    onError: (message: String) -> Unit = { _ -> },
    fromLabel: String = "From",
    toLabel: String = "To",
    anyLabel: String = "Any",
    numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "NZ")).apply {
        // The default format always shows exactly two decimal places, so 12.5 is shown as 12.50
        // with the currency symbol.
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    },
    // These two are for any showing the minimum and maximum as "Any"
    fromFormatter: RangeFormatter<Number> = RangeValueFormatter(anyLabel, minimum, numberFormat),
    toFormatter: RangeFormatter<Number> = RangeValueFormatter(anyLabel, maximum, numberFormat),
    invalidRangeErrorMessage: String,
) {
    // Sanity check, can't have a lower maximum than minimum!
    check(minimum.toFloat() < maximum.toFloat())
    // Clamps a range to be within minimum..maximum
    val coerceRange = remember(minimum, maximum) { { r: ClosedFloatingPointRange<Float> -> coerceRangeWithin(minimum, maximum, r) } }

    // Internal Compose state for range is stored in [rangeState]
    val rangeState = remember(key) { mutableStateOf<InputRangeState>(InputRangeNormal(range)) }
    // Minimum sized range to avoid range slider thumbs overlapping
    val coercedState = remember(key) { mutableStateOf<InputRangeState>(InputRangeNormal(coerceRange(range))) }

    // Callback with the range of the slider. Updates [coercedState] and [rangeState]
    val onSliderChanged = remember(
        coercedState,
        minimumGap,
        coerceRange,
        rangeState,
    ) {
        { r: ClosedFloatingPointRange<Float> ->
            onSliderRangeChanged(minimumGap, coerceRange, coercedState, rangeState, r)
        }
    }
    // Used both when a text field loses focus and when a slider drag finishes, so the caller is
    // told about the range or the error only at those points, not on every keystroke or drag step.
    val onFocusLost =
        remember(
            onValueRangeChange,
            rangeState,
            minimum,
            maximum,
            onError,
        ) { { notifyRangeChanged(onValueRangeChange, minimum, maximum, onError, rangeState) } }

    // Callback when From text field changes. Updates [coercedState] and [rangeState]
    val onFromInput =
        remember(
            fromFormatter,
            onSliderChanged,
            invalidRangeErrorMessage,
            rangeState,
        ) { { s: String -> onFromInputChanged(fromFormatter, onSliderChanged, invalidRangeErrorMessage, rangeState, s) } }

    // Callback when To text field changes. Updates [coercedState] and [rangeState]
    val onToInput =
        remember(
            toFormatter,
            onSliderChanged,
            invalidRangeErrorMessage,
            rangeState,
        ) { { s: String -> onToInputChanged(toFormatter, onSliderChanged, invalidRangeErrorMessage, rangeState, s) } }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The histogram is skipped entirely for an empty list, but the slider and fields below are
        // still shown.
        if (histogramValues.isNotEmpty()) {
            // This cast holds because coercedState is only ever assigned InputRangeNormal, both at
            // creation and in onSliderRangeChanged.
            val sliderRange =
                (coercedState.value as InputRangeNormal).range
            // The highlight ends are fractions of the full span. For example, with minimum 0,
            // maximum 200 and slider range 50..150, highlightFrom is 0.25 and highlightTo is 0.75.
            HistogramView(
                modifier = Modifier.height(200.dp).padding(horizontal = 8.dp),
                histogramValues = histogramValues,
                highlightFrom = (sliderRange.start - minimum.toFloat()) / (maximum.toFloat() - minimum.toFloat()),
                highlightTo = (sliderRange.endInclusive - minimum.toFloat()) / (maximum.toFloat() - minimum.toFloat()),
            )
        }
        // The slider draws the clamped range, while the fields get rangeState, so typed values
        // outside minimum..maximum can still show in the fields while the thumbs stay at the
        // bounds.
        val sliderRange =
            (coercedState.value as InputRangeNormal).range
        // The track always spans the full minimum..maximum, independent of the current selection.
        val valueRange = minimum.toFloat()..maximum.toFloat()
        // onFocusLost is passed twice, as the drag-finished callback and as the fields' blur
        // callback, so both paths report through notifyRangeChanged.
        SliderRow(
            modifier = Modifier.padding(vertical = 8.dp),
            state = rangeState.value,
            range = sliderRange,
            valueRange = valueRange,
            onRangeChange = onSliderChanged,
            onSliderFinished = onFocusLost,
            fromFormatter = fromFormatter,
            toFormatter = toFormatter,
            onFromInput = onFromInput,
            onToInput = onToInput,
            fromLabel = fromLabel,
            toLabel = toLabel,
            onFocusLost = onFocusLost,
        )
    }
}

/**
 * Lays out the slider above a From and To field pair with a divider between them. Below them, an
 * error caption appears when state is either error variant. Slider moves go through
 * onSliderValueChanged, which also drops text focus. Typed text goes through onFromInput and
 * onToInput. Enter and the IME actions move focus from From to To, then clear it.
 */
@Composable
private fun SliderRow(
    modifier: Modifier = Modifier,
    state: InputRangeState,
    range: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    onRangeChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onSliderFinished: (() -> Unit)? = null,
    fromFormatter: RangeFormatter<Number>,
    toFormatter: RangeFormatter<Number>,
    onFromInput: (String) -> Unit,
    onToInput: (String) -> Unit,
    fromLabel: String,
    toLabel: String,
    onFocusLost: () -> Unit,
) {
    // The focus manager and keyboard controller are read here so slider moves can end any text
    // editing in progress.
    val focusManager = LocalFocusManager.current
    val keyboardController =
        LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Defines callback for when slider values change
        val onSliderChanged =
            remember(
                onRangeChange,
                focusManager,
                keyboardController,
            ) {
                { r: ClosedFloatingPointRange<Float> ->
                    onSliderValueChanged(onRangeChange, focusManager, keyboardController, r)
                }
            }
        // Renders Tangram slider
        TGSlider(
            values = range,
            valueRange = valueRange,
            onValueChange = onSliderChanged,
            onValueChangeFinished = onSliderFinished,
        )
        // Renders From and To inputs
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Defines key handler for text field. Returns true if key handled, will not perform default behaviour
            val fromKeyHandler =
                remember(focusManager) {
                    { keyEvent: KeyEvent ->
                        when (keyEvent.nativeKeyEvent.keyCode) {
                            android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                                // Enter in From moves on to the To field instead of inserting a
                                // newline, matching the IME Next action. Only the key down acts.
                                if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                                    // Moving right lands on the To field because the divider
                                    // between them is made non-focusable.
                                    focusManager.moveFocus(FocusDirection.Right)
                                }
                                // Both the down and up events are consumed, so Enter never reaches
                                // the field's default handling.
                                true
                            }

                            else -> false
                        }
                    }
                }
            // Sets it to lowerValue as the number to display
            val value =
                when (state) {
                    is InputRangeNormal -> state.range.start
                    is InputRangeLowerError -> state.lowerValue
                    is InputRangeUpperError -> state.lowerValue
                }
            // The From field shows the error style only for a lower error, even though both error
            // states carry a lower value.
            SingleRangeInput(
                modifier = Modifier.weight(1f).onKeyEvent(fromKeyHandler),
                value = value,
                actions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Right) }),
                options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                label = fromLabel,
                state = if (state is InputRangeLowerError) TGInputState.ERROR else TGInputState.DEFAULT,
                onFocusLost = onFocusLost,
                onValueChange = onFromInput,
                formatter = fromFormatter,
            )
            // The divider is marked non-focusable so directional focus moves skip over it.
            Box(
                modifier =
                    Modifier.weight(0.6f)
                        .height(2.dp)
                        .padding(horizontal = 8.dp)
                        .focusable(false)
                        .background(LocalTangramColors.current.TGdivider),
            )
            // Defines key handler for text field. Returns true if key handled, will not perform default behaviour
            val toKeyHandler =
                remember(focusManager) {
                    { keyEvent: KeyEvent ->
                        when (keyEvent.nativeKeyEvent.keyCode) {
                            android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                                // Enter in To ends editing. Clearing focus triggers onFocusLost,
                                // which reports the range. Only the key down acts.
                                if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                                    focusManager.clearFocus()
                                }
                                // Returning true on the up event as well keeps Enter from falling
                                // through to the field.
                                true
                            }
                            else -> {
                                // Every other key, including digits, passes through to the text
                                // field's normal handling.
                                false
                            }
                        }
                    }
                }
            // Sets it to upperValue as the number to display
            val toValue =
                when (state) {
                    is InputRangeNormal -> state.range.endInclusive
                    is InputRangeLowerError -> state.upperValue
                    is InputRangeUpperError -> state.upperValue
                }
            // The To field shows the error style only for an upper error, and its Done action
            // clears focus just as the Enter handler does.
            SingleRangeInput(
                modifier = Modifier.weight(1f).onKeyEvent(toKeyHandler),
                value = toValue,
                actions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                label = toLabel,
                state = if (state is InputRangeUpperError) TGInputState.ERROR else TGInputState.DEFAULT,
                onFocusLost = onFocusLost,
                onValueChange = onToInput,
                formatter = toFormatter,
            )
        }
        // At most one caption is shown, because state is only one variant at a time, and both
        // error variants display their own stored message.
        when (state) {
            is InputRangeLowerError -> {
                TGCaption(
                    text = state.errorMessage,
                    color = LocalTangramColors.current.TGvalidationFail,
                )
            }
            is InputRangeUpperError -> {
                TGCaption(
                    text = state.errorMessage,
                    color = LocalTangramColors.current.TGvalidationFail,
                )
            }
            is InputRangeNormal -> { // no-op, no error message
            }
        }
    }
}

/**
 * A single text field
 */
@Suppress("LongMethod")
@Composable
private fun SingleRangeInput(
    modifier: Modifier,
    value: Number? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    label: String,
    state: TGInputState? = TGInputState.DEFAULT,
    onFocusLost: () -> Unit,
    onValueChange: (String) -> Unit,
    formatter: RangeFormatter<Number>,
) {
    // Focus is tracked through the same interaction source that is passed to TGInputCompact, so
    // the formatter can return different text while the field is being edited.
    val isFocused by source.collectIsFocusedAsState()
    // The text is derived again from value on every composition, so the field shows what the state
    // holds rather than keeping its own typed copy.
    val text = formatter.formatValue(value, isFocused)

    // Whether the input just gained focus
    val justGainedFocus = remember { mutableStateOf(false) }

    // Selection within the text field
    val internal = remember { mutableStateOf(TextRange.Zero) }

    // TextFieldValue constrains the stored selection to the text length, so a selection left over
    // from longer text cannot run past the end.
    val textValue = TextFieldValue(text, internal.value)

    // Clears the gained focus flag once the composition is applied
    if (justGainedFocus.value) {
        // The flag is cleared only after this composition is applied, so it stays true for changes
        // that arrive before the select-all has been drawn.
        SideEffect {
            justGainedFocus.value = false
        }
    }

    // Focus callback for TextField.
    // Sets the internal state to have full range selected (so can just type over)
    val onFocus =
        remember(text, onFocusLost) {
            { focusState: FocusState ->
                if (focusState.isFocused) {
                    // Selecting the whole text on focus lets the user type straight over the
                    // formatted value.
                    internal.value = TextRange(0, text.length)
                    justGainedFocus.value = true
                } else {
                    // The selection is reset on blur so the next focus starts from a fresh
                    // select-all.
                    internal.value = TextRange.Zero
                    // Blur is the point where the range is reported or the error raised.
                    onFocusLost()
                }
            }
        }
    // The focus callback is attached to the caller's modifier, so the key handlers set by
    // SliderRow stay in place.
    val fieldModifier = modifier.onFocusChanged(onFocus)

    // Callback when values within the text changes
    // Keeps the whole text selected on the first change after gaining focus
    val onChange =
        remember(text, onValueChange) {
            { newValue: TextFieldValue ->
                if (justGainedFocus.value) {
                    // While the flag is still set, the first change keeps the whole new text
                    // selected instead of taking the field's own selection, and then the flag is
                    // cleared.
                    justGainedFocus.value = false
                    internal.value = TextRange(0, newValue.text.length)
                } else {
                    // After that first change, the field's own cursor and selection are kept.
                    internal.value = newValue.selection
                }
                // Changes to the selection alone do not call onValueChange, so moving the cursor
                // never parses the text again. The lambda is rebuilt when text changes so that
                // this comparison uses the current text.
                if (newValue.text != text) {
                    onValueChange(newValue.text)
                }
            }
        }
    // Limited to a single line, which, together with the Enter handlers, keeps the field to one
    // value.
    TGInputCompact(
        modifier = fieldModifier,
        state = state,
        value = textValue,
        onValueChange = onChange,
        label = label,
        keyboardOptions = options,
        keyboardActions = actions,
        maxLines = 1,
        minLines = 1,
        source = source,
    )
}

// Clamps both ends of the range to be within minimum..maximum
private fun coerceRangeWithin(
    minimum: Number,
    maximum: Number,
    range: ClosedFloatingPointRange<Float>,
): ClosedFloatingPointRange<Float> {
    val bounds = minimum.toFloat()..maximum.toFloat()
    // Each end is clamped on its own and the ends are not reordered. For example, with bounds
    // 0..100, the range -10..120 becomes 0..100. coerceIn rejects an empty bounds range, which the
    // check on minimum < maximum at the top of RangeRefinementView rules out.
    return range.start.coerceIn(bounds)..range.endInclusive.coerceIn(bounds)
}

/**
 * Applies the minimum gap by adjusting whichever thumb moved, then writes the clamped result to
 * coercedState and the unclamped result to rangeState. Both writes use InputRangeNormal, so any
 * error shown in the fields is cleared.
 */
private fun onSliderRangeChanged(
    minimumGap: Number,
    coerceRange: (ClosedFloatingPointRange<Float>) -> ClosedFloatingPointRange<Float>,
    coercedState: MutableState<InputRangeState>,
    rangeState: MutableState<InputRangeState>,
    range: ClosedFloatingPointRange<Float>,
) {
    // The previous clamped range is used to tell which end changed, and the cast holds because
    // coercedState only ever holds InputRangeNormal.
    val current = (coercedState.value as InputRangeNormal).range
    // Keeps at least minimumGap between the thumbs by moving the thumb that changed
    val gapped =
        if (current.endInclusive == range.endInclusive) {
            // The end is unchanged, so the start moved and is pulled back. For example, with
            // current 10..50, a new value of 48..50 and a gap of 5, the start becomes min(48, 45),
            // giving 45..50. A range with neither end changed also takes this branch.
            range.start.coerceAtMost(range.endInclusive - minimumGap.toFloat())..range.endInclusive
        } else if (current.start == range.start) {
            // The start is unchanged, so the end moved and is pushed up. For example, with current
            // 10..50, a new value of 10..12 and a gap of 5, the end becomes max(12, 15), giving
            // 10..15.
            range.start..range.endInclusive.coerceAtLeast(minimumGap.toFloat() + range.start)
        } else {
            // When both ends changed at once, no gap rule is applied.
            range
        }
    // Only the slider and histogram copy is clamped to minimum..maximum.
    coercedState.value = InputRangeNormal(coerceRange(gapped))
    // The fields keep the value before clamping, so an out-of-bounds typed value stays visible.
    rangeState.value = InputRangeNormal(gapped)
}

/**
 * Reports either the range or the error message. An end exactly equal to its bound becomes null,
 * so with minimum 0 and maximum 200, a range of 0..120 is reported as (null, 120).
 */
private fun notifyRangeChanged(
    onValueRangeChange: (from: Number?, to: Number?) -> Unit,
    minimum: Number,
    maximum: Number,
    onError: (message: String) -> Unit,
    rangeState: MutableState<InputRangeState>,
) {
    // Ends that sit on the minimum or maximum are reported as null
    when (val state = rangeState.value) {
        is InputRangeNormal ->
            onValueRangeChange(
                state.range.start.takeUnless { it == minimum.toFloat() },
                state.range.endInclusive.takeUnless { it == maximum.toFloat() },
            )
        is InputRangeLowerError -> onError(state.errorMessage)
        is InputRangeUpperError -> onError(state.errorMessage)
    }
}

/**
 * Parses the From text and pairs it with the current upper value from whichever state is active. A
 * valid pair is sent through the slider path, and an invalid one becomes a lower error.
 */
private fun onFromInputChanged(
    fromFormatter: RangeFormatter<Number>,
    onSliderChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    invalidRangeErrorMessage: String,
    rangeState: MutableState<InputRangeState>,
    text: String,
) {
    // Text the formatter cannot parse gives null here, which always leads to the error branch.
    val from = fromFormatter.parseNumber(text)?.toFloat()
    // The upper value comes from the error states too, so an earlier invalid To entry is carried
    // into this check.
    val to =
        when (val state = rangeState.value) {
            is InputRangeNormal -> state.range.endInclusive
            is InputRangeLowerError -> state.upperValue
            is InputRangeUpperError -> state.upperValue
        }?.toFloat()
    // Equal ends pass this check. For example, with current 20..100 and a gap of 1, typing 100
    // gives 100..100, which the gap rule turns into 99..100.
    if (from != null && to != null && from <= to) {
        // This is the component's own slider callback, not SliderRow's, so typing never clears
        // focus or hides the keyboard.
        onSliderChanged(from..to)
    } else {
        // Both ends are stored, even when null, so the fields keep showing what was entered.
        rangeState.value = InputRangeLowerError(from, to, invalidRangeErrorMessage)
    }
}

/**
 * Mirrors onFromInputChanged for the upper end. The lower value is taken from the current state,
 * and a failure becomes an upper error.
 */
private fun onToInputChanged(
    toFormatter: RangeFormatter<Number>,
    onSliderChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    invalidRangeErrorMessage: String,
    rangeState: MutableState<InputRangeState>,
    text: String,
) {
    // Unparseable text gives null here and goes straight to the error branch.
    val to = toFormatter.parseNumber(text)?.toFloat()
    val from =
        when (val state = rangeState.value) {
            is InputRangeNormal -> state.range.start
            is InputRangeLowerError -> state.lowerValue
            is InputRangeUpperError -> state.lowerValue
        }?.toFloat()
    // For example, with a lower value of 30, typed values of 30 or more are accepted, while 20
    // gives an upper error with from 30 and to 20.
    if (to != null && from != null && from <= to) {
        onSliderChanged(from..to)
    } else {
        rangeState.value = InputRangeUpperError(from, to, invalidRangeErrorMessage)
    }
}

/**
 * Used for every slider movement. It updates the range first and then ends any text editing, so a
 * focused field blurs and reports the range that was just set.
 */
private fun onSliderValueChanged(
    onRangeChange: (ClosedFloatingPointRange<Float>) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    range: ClosedFloatingPointRange<Float>,
) {
    // The states are updated before focus is cleared, so the blur callback reads the new range.
    onRangeChange(range)
    // Clearing focus makes a focused field run its onFocusLost. If no field is focused, nothing is
    // reported until the drag finishes.
    focusManager.clearFocus()
    // The controller can be null, in which case only focus is cleared.
    keyboardController?.hide()
}
