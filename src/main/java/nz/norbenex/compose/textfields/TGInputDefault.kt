/*
 * Renders one text input, optionally headed by a title, and funnels every way of calling it into a
 * single TGInputImpl call. The main overload accepts several alternative names for the same input,
 * such as label or name, and for each TGInputImpl parameter takes the first non-null one in a
 * fixed order, falling back to a default. The three smaller overloads only rename their parameters
 * and forward to the main one, so they share its state, header and fallback rules. Nothing here
 * holds state of its own; when no interaction source is passed in, one is remembered in the main
 * overload's composition.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.Pair
import nz.norbenex.compose.TGHeader3

/**
 * Wraps TGInputImpl in a column with an optional header; every input option is passed through
 * unchanged. The field is enabled unless the caller says otherwise.
 */
@Composable
fun TGInputDefault(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,

    value: String,
    onValueChange: (String) -> Unit,

    enabled: Boolean = true,
    header: String? = null,
    footer: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: String? = null,
    supportingText: String? = null,

    visualTransformation: VisualTransformation? = VisualTransformation.None,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions(),

    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,

    size: Pair<Dp, Dp>? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },

    maxLength: Int = Int.MAX_VALUE,
    filter: ((String) -> Boolean)? = null,
    formatter: ((FocusState, String) -> String)? = null,

    // The names below are those the feature screens pass for the same inputs.
    inputState: TGInputState? = null,
    disabled: Boolean = false,
    readOnly: Boolean = false,
    label: String? = null,
    name: String? = null,
    hint: String? = null,
    errorText: String? = null,
    errorMessage: String? = null,
    error: String? = null,
    status: String? = null,
    bottomText: String? = null,
    description: String? = null,
    info: String? = null,
    hintMessage: String? = null,
    tag: String? = null,
    contentDescription: String? = null,
    minLinesVisible: Int? = null,
    minVisibleLines: Int? = null,
    maxVisibleLines: Int? = null,
    minMaxHeight: Pair<Dp, Dp>? = null,

) {
    // The caller's modifier sizes and places the whole column, header included, not the field
    // alone; children stack from the top and hug the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and its gap appear only when the text is non-null and not blank, so header =
        // "   " renders the field alone, flush with the column top.
        header?.let { if (it.isNotBlank()) {
            TGHeader3(text = it)
            // The spacer has no size of its own, so its bottom padding is what adds the 8 dp gap
            // between header and field.
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        }
        }
        // Either enabled = false or disabled = true forces DISABLED whatever state is given;
        // otherwise inputState beats state, and DEFAULT is used only when both are null. Each text
        // slot takes the first non-null alias from left to right, so supportingText = null with
        // footer = "x" shows "x" as helper text, while an empty string still counts as set and
        // stops the search. Null transformation, keyboard options or actions become the defaults,
        // minLinesVisible beats minVisibleLines and minLines, size beats minMaxHeight, filter
        // becomes validateInput and formatter becomes onFocusChange.
        TGInputImpl(
            state = if (enabled && !disabled) inputState ?: state ?: TGInputState.DEFAULT else TGInputState.DISABLED,
            value = value,
            onValueChange = onValueChange,
            readOnly = readOnly,
            label = label ?: name,
            leadingIcon = leadingIcon,
            placeholderText = placeholder ?: hint,
            helperText = supportingText ?: footer ?: description ?: info ?: hintMessage,
            errorText = errorText ?: errorMessage ?: error ?: status ?: bottomText,
            testTagText = tag ?: contentDescription,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions(),
            minLines = minLinesVisible ?: minVisibleLines ?: minLines,
            maxLines = maxVisibleLines ?: maxLines,
            heightRange = size ?: minMaxHeight,
            interactionSource = source,
            maxLength = maxLength,
            validateInput = filter,
            onFocusChange = formatter
        )
    }
}

/**
 * String overload under the name `text`; it delegates to the `value` overload.
 */
@Composable
fun TGInputDefault(
    modifier: Modifier = Modifier,
    label: String? = null,
    text: String,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
) = TGInputDefault(
    modifier = modifier,
    value = text,
    onValueChange = onValueChange,
    label = label,
    placeholder = placeholder,
    keyboardOptions = keyboardOptions,
    maxLines = maxLines,
)

/**
 * Overload whose callback is named `onValueChanged`; it delegates to the `onValueChange` overload.
 */
@Composable
fun TGInputDefault(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    value: String,
    onValueChanged: (String) -> Unit,
    enabled: Boolean = true,
    hint: String? = null,
    errorMessage: String? = null,
    maxLines: Int = Int.MAX_VALUE,
) = TGInputDefault(
    modifier = modifier,
    state = state,
    value = value,
    onValueChange = onValueChanged,
    enabled = enabled,
    hint = hint,
    errorMessage = errorMessage,
    maxLines = maxLines,
)

/**
 * Overload under the names `text` and `onTextChange`; it delegates to the `value` overload.
 */
@Composable
fun TGInputDefault(
    modifier: Modifier = Modifier,
    inputState: TGInputState? = TGInputState.DEFAULT,
    text: String,
    onTextChange: (String) -> Unit,
    error: String? = null,
    hint: String? = null,
    helperText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) = TGInputDefault(
    modifier = modifier,
    inputState = inputState,
    value = text,
    onValueChange = onTextChange,
    error = error,
    hint = hint,
    supportingText = helperText,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
)
