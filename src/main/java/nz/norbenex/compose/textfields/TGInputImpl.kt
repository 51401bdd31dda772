/*
 * Two composable overloads draw a bordered text input with an optional label, placeholder, leading
 * icon, and success, error or helper captions. The String overload keeps its own TextFieldValue in
 * remembered state. It filters each edit through an optional validator and length limit, lets a
 * focus callback rewrite the text, and reports accepted text through onValueChange. It then passes
 * everything to the TextFieldValue overload. That overload derives colors from the state and from
 * the focus it collects off the interaction source it shares with the TextField. It then lays the
 * field and its captions out in a column.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Stateful overload. Because the remembered state has no key, `value` is read only when this call
 * first enters the composition; a different `value` passed on a later recomposition does not
 * replace the text shown.
 */
@Composable
fun TGInputImpl(
    modifier: Modifier = Modifier,
    state: TGInputState = TGInputState.DEFAULT,
    value: String,
    onValueChange: (String) -> Unit,
    cornerRadius: Dp? = null,
    readOnly: Boolean = false,
    label: String? = null,
    labelContent: (@Composable () -> Unit)? = null,
    color: TGInputColor? = null,
    placeholderText: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    errorLeadingIcon: (@Composable () -> Unit)? = null,
    successLeadingIcon: (@Composable () -> Unit)? = null,
    errorText: String? = null,
    successText: String? = null,
    helperText: String? = null,
    testTagText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    heightRange: Pair<Dp, Dp>? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int = Int.MAX_VALUE,
    validateInput: ((String) -> Boolean)? = null,
    onFocusChange: ((FocusState, String) -> String?)? = null,
) {
    // An initial value that fails validation starts the field empty
    val initialText = if (validateInput != null && !validateInput(value)) "" else value
    // The cursor starts after the last character, so initial text "abc" gets selection 3..3; empty
    // text gets the zero range.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                initialText,
                if (initialText.isEmpty()) TextRange.Zero else TextRange(initialText.length, initialText.length),
            ),
        )
    }
    // Zero, negative and Int.MAX_VALUE all mean no limit, so no edit is rejected for length and no
    // remaining count is shown.
    val hasMaxLength = maxLength > 0 && maxLength < Int.MAX_VALUE
    // Clamped at zero because the initial value is never length-checked. With maxLength 5 and
    // initial text "abcdefg" the count is 0, not -2; with maxLength 10 and text "abcdefg" it is 3.
    val remainingCount =
        if (textFieldValue.text.length <= maxLength) maxLength - textFieldValue.text.length else 0
    // Without own helper text, a limited field shows how many characters are left
    val supportingText =
        if (hasMaxLength && helperText.isNullOrBlank()) {
            // The count is used both to choose the plural form and as the format argument.
            pluralStringResource(R.plurals.input_characters_remaining, remainingCount, remainingCount)
        } else {
            helperText
        }
    // The callback sees the text at the moment focus changes; returning null keeps the text, and
    // any other string replaces it with the cursor placed at its end, and a changed text is passed
    // on to onValueChange.
    val focusModifier =
        onFocusChange?.let { callback ->
            modifier.onFocusChanged { focusState ->
                callback(focusState, textFieldValue.text)?.let { newText ->
                    val changed = newText != textFieldValue.text
                    // The whole TextFieldValue is replaced, so any previous selection or
                    // composition range is dropped, not just the text.
                    textFieldValue =
                        TextFieldValue(
                            newText,
                            if (newText.isEmpty()) TextRange.Zero else TextRange(newText.length, newText.length),
                        )
                    // Returning the current text unchanged still moves the cursor to the end but
                    // does not call onValueChange.
                    if (changed) onValueChange(newText)
                }
            }
        } ?: modifier
    // The wrapper lambda below is the only path from the stateless field back to this state, and
    // helperText is replaced by the computed supporting text.
    TGInputImpl(
        modifier = focusModifier,
        state = state,
        textFieldValue = textFieldValue,
        onValueChange = { newValue ->
            // Rejects input that fails validation or exceeds the max length
            if ((validateInput == null || validateInput(newValue.text)) &&
                (!hasMaxLength || newValue.text.length <= maxLength)
            ) {
                // A rejected edit leaves the state untouched, so the field keeps showing the old
                // text. With maxLength 3 and text "abc", typing "d" gives "abcd" of length 4,
                // which is dropped.
                textFieldValue = newValue
                onValueChange(newValue.text)
            }
        },
        cornerRadius = cornerRadius,
        readOnly = readOnly,
        label = label,
        labelContent = labelContent,
        color = color,
        placeholderText = placeholderText,
        leadingIcon = leadingIcon,
        errorLeadingIcon = errorLeadingIcon,
        successLeadingIcon = successLeadingIcon,
        errorText = errorText,
        successText = successText,
        helperText = supportingText,
        testTagText = testTagText,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        minLines = minLines,
        maxLines = maxLines,
        heightRange = heightRange,
        interactionSource = interactionSource,
    )
}

/**
 * Stateless overload: the caller owns the TextFieldValue and must feed accepted values back in, or
 * typing has no visible effect.
 */
@Composable
fun TGInputImpl(
    modifier: Modifier = Modifier,
    state: TGInputState = TGInputState.DEFAULT,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    cornerRadius: Dp? = null,
    readOnly: Boolean = false,
    label: String? = null,
    labelContent: (@Composable () -> Unit)? = null,
    color: TGInputColor? = null,
    placeholderText: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    errorLeadingIcon: (@Composable () -> Unit)? = null,
    successLeadingIcon: (@Composable () -> Unit)? = null,
    errorText: String? = null,
    successText: String? = null,
    helperText: String? = null,
    testTagText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    heightRange: Pair<Dp, Dp>? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // With no placeholder text the slot is null, so TextField draws no placeholder.
    val placeholderSlot: (@Composable () -> Unit)? =
        if (placeholderText != null) {
            { TGBody(placeholderText) }
        } else {
            null
        }
    // A custom labelContent takes precedence over the plain label string.
    val labelSlot: (@Composable () -> Unit)? =
        labelContent
            ?: if (label != null) {
                { TGBody(label) }
            } else {
                null
            }
    // Because this same interactionSource is handed to TextField, the focus read here follows the
    // field's real focus and the colors update as focus moves.
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // Only DISABLED turns the field off; READ-only is controlled separately by readOnly.
    val enabled = state != TGInputState.DISABLED
    // An explicit color is used as given, so it no longer varies with state or focus.
    val inputColor = color ?: TGInputProperties.getTGInputColor(state, isFocused)
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides inputColor.textSelectionColors,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Card only supplies the rounded border, 4dp by default, over a transparent, flat
            // background.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(cornerRadius ?: 4.dp),
                backgroundColor = Color.Transparent,
                border = inputColor.borderStroke,
                elevation = 0.dp,
            ) {
                // Minimum height is the line height's number taken as dp times minLines, e.g. a
                // 20sp line and minLines 3 give 60dp. The test tag falls back from testTagText to
                // placeholderText to label to an empty string. maxLines 1 also switches the field
                // to single-line mode.
                TextField(
                    value = textFieldValue,
                    onValueChange = onValueChange,
                    modifier =
                        Modifier
                            .heightIn(min = LocalTextStyle.current.lineHeight.value.dp * minLines)
                            .testTag(testTagText ?: placeholderText ?: label ?: "")
                            .modifyIf(heightRange != null) {
                                // heightRange adds a second height constraint after the minLines
                                // one, giving an explicit min and max pair.
                                heightIn(min = heightRange!!.first, max = heightRange.second)
                            },
                    enabled = enabled,
                    readOnly = readOnly,
                    label = labelSlot,
                    placeholder = placeholderSlot,
                    leadingIcon =
                        when (state) {
                            // In ERROR or SUCCESS state the state-specific icon replaces
                            // leadingIcon even when it is null, so those states show no icon
                            // unless one is given.
                            TGInputState.ERROR -> errorLeadingIcon
                            TGInputState.SUCCESS -> successLeadingIcon
                            else -> leadingIcon
                        },
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = maxLines == 1,
                    maxLines = maxLines,
                    interactionSource = interactionSource,
                    colors = inputColor.textFieldColors,
                )
            }
            if (state == TGInputState.SUCCESS && successText != null) {
                Spacer(Modifier.padding(4.dp))
                // The success caption appears only when the state is SUCCESS and successText is
                // set. It takes the label color the field colors give for the error flag set to
                // true.
                TGCaption(
                    text = successText,
                    color =
                        inputColor.textFieldColors.labelColor(
                            enabled,
                            true,
                            interactionSource,
                        ).value,
                )
            } else if (state == TGInputState.ERROR && errorText != null) {
                // The error caption uses the same rule with ERROR and errorText, but with a
                // smaller gap above it than the success caption.
                Spacer(Modifier.padding(1.dp))
                TGCaption(
                    text = errorText,
                    color =
                        inputColor.textFieldColors.labelColor(
                            enabled,
                            true,
                            interactionSource,
                        ).value,
                )
            }
            // Helper text is shown in every state, below any status caption; from the stateful
            // overload it may be the remaining-character count.
            if (helperText != null) {
                Spacer(Modifier.padding(2.dp))
                TGCaption(
                    text = helperText,
                )
            }
        }
    }
}
