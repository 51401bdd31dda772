/*
 * Offers one text-input composable under many overloads that differ only in parameter names and in
 * whether the text is a String or a TextFieldValue. Two overloads do the work: the TextFieldValue
 * one taking textFieldValue and the String one taking value, each wrapping TGInputImpl in the
 * theme's body text style. Every other overload renames its arguments and forwards them to one of
 * those two, so anything it leaves unset takes the target overload's default. Where several
 * parameters carry the same input, the first non-null one in a fixed order wins, and turning the
 * field off replaces any passed state with TGInputState.DISABLED.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Core TextFieldValue overload. The state is chosen in two steps: enabled = false yields
 * TGInputState.DISABLED whatever state holds; otherwise a null state becomes TGInputState.DEFAULT,
 * so state = null with enabled = true gives DEFAULT. supportingText takes precedence over
 * helperText: supportingText = "a" and helperText = "b" show "a". This overload has no maxLength,
 * validator or focus formatter parameters and passes none of them to TGInputImpl.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    width: Dp? = null,
    enabled: Boolean = true,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TGInputColor? = null,
    supportingText: String? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
){
    // ProvideTextStyle sets the body style as LocalTextStyle for everything composed inside the
    // block, so any text in TGInputImpl that reads LocalTextStyle starts from it unless it sets
    // its own; calling TGInputImpl outside this block would lose that default.
    ProvideTextStyle(TangramTheme.typography.body) {
        // contentDescription is passed on as the field's test tag.
        TGInputImpl(
            modifier = modifier.modifyIf(width != null) { width(width!!) },
            state = if (enabled) state ?: TGInputState.DEFAULT else TGInputState.DISABLED,
            textFieldValue = textFieldValue,
            onValueChange = onValueChange,
            label = label,
            leadingIcon = leadingIcon,
            color = colors,
            placeholderText = placeholder,
            helperText = supportingText ?: helperText,
            errorText = errorText,
            visualTransformation = transformation,
            keyboardOptions = options,
            keyboardActions = actions,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            testTagText = contentDescription
        )
    }
}

/**
 * Core String overload, which also accepts a second set of names for the same inputs. Each input
 * is resolved by an elvis chain read left to right, the first non-null value winning: with
 * placeholder = null, placeHolder = "Name" and hint = "Enter", the placeholder is "Name", and hint
 * is used only when all three placeholder names are null. Where the primary parameter has a
 * non-null default (transformation, options, actions, minLines, interactionSource), the nullable
 * alias wins whenever it is passed, because the primary can never be null.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    value: String,
    onValueChange: (String) -> Unit,
    width: Dp? = null,
    enabled: Boolean = true,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TGInputColor? = null,
    supportingText: String? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    hint: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int = Int.MAX_VALUE,
    validator: ((String) -> Boolean)? = null,
    formatter: ((FocusState, String) -> String?)? = null,
    // The names below are those the feature screens pass for the same inputs.
    inputState: TGInputState? = null,
    disabled: Boolean = false,
    placeHolder: String? = null,
    placeholderText: String? = null,
    errorMessage: String? = null,
    error: String? = null,
    hintMessage: String? = null,
    caption: String? = null,
    visualTransformation: VisualTransformation? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    minLinesVisible: Int? = null,
    source: MutableInteractionSource? = null,
    inputFilter: ((String) -> Boolean)? = null,
    isValid: ((String) -> Boolean)? = null,
    onFocusFormat: ((FocusState, String) -> String?)? = null,
){
    // Defaults: the field is enabled, one line high and one line long. A caller that wants a
    // taller field passes maxLines and minLines.
    ProvideTextStyle(TangramTheme.typography.body) {
        // hint shows as the placeholder when no placeholder is given.
        TGInputImpl(
            modifier = modifier.modifyIf(width != null) { width(width!!) },
            state = if (enabled && !disabled) inputState ?: state ?: TGInputState.DEFAULT else TGInputState.DISABLED,
            value = value,
            onValueChange = onValueChange,
            label = label,
            leadingIcon = leadingIcon,
            color = colors,
            placeholderText = placeholder ?: placeHolder ?: placeholderText ?: hint,
            helperText = supportingText ?: helperText ?: hintMessage ?: caption,
            errorText = errorText ?: errorMessage ?: error,
            visualTransformation = visualTransformation ?: transformation,
            keyboardOptions = keyboardOptions ?: options,
            keyboardActions = keyboardActions ?: actions,
            maxLines = maxLines,
            minLines = minLinesVisible ?: minLines,
            interactionSource = source ?: interactionSource,
            maxLength = maxLength,
            validateInput = validator ?: inputFilter ?: isValid,
            onFocusChange = formatter ?: onFocusFormat
        )
    }
}

/**
 * TextFieldValue overload under the names `value` and `onValueChange`; it delegates to the
 * `textFieldValue` overload.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = null,
    textState: TGInputState? = null,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String? = null,
    labelText: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    helperText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    onKeyboardActions: KeyboardActions? = null,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    source: MutableInteractionSource? = null,
    testTag: String? = null,
    contentDescription: String? = null,
) = TGInputCompact(
    modifier = modifier,
    state = state ?: textState ?: TGInputState.DEFAULT,
    textFieldValue = value,
    onValueChange = onValueChange,
    label = label ?: labelText,
    leadingIcon = leadingIcon,
    supportingText = supportingText,
    placeholder = placeholder,
    helperText = helperText,
    errorText = errorMessage,
    transformation = visualTransformation,
    options = keyboardOptions,
    actions = keyboardActions ?: onKeyboardActions ?: KeyboardActions(),
    maxLines = maxLines,
    minLines = minLines,
    interactionSource = source ?: interactionSource,
    contentDescription = testTag ?: contentDescription,
)

/**
 * TextFieldValue overload whose callback is named `onValueChanged`.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    hint: String? = null,
    errorMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    testTag: String? = null,
) = TGInputCompact(
    modifier = modifier,
    state = state,
    textFieldValue = value,
    onValueChange = onValueChanged,
    placeholder = hint,
    errorText = errorMessage,
    transformation = visualTransformation,
    options = keyboardOptions,
    actions = keyboardActions,
    maxLines = maxLines,
    contentDescription = testTag,
)

/**
 * TextFieldValue overload under the names `textFieldValue` and `onTextFieldValueChange`.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    textFieldValue: TextFieldValue,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
) = TGInputCompact(
    modifier = modifier,
    textFieldValue = textFieldValue,
    onValueChange = onTextFieldValueChange,
    label = label,
    options = keyboardOptions,
    actions = keyboardActions,
    maxLines = maxLines,
)

/**
 * String overload under the name `text`; it delegates to the `value` overload.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    label: String? = null,
    text: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = 1,
) = TGInputCompact(
    modifier = modifier,
    value = text,
    onValueChange = onValueChange,
    label = label,
    leadingIcon = leadingIcon,
    options = keyboardOptions,
    maxLines = maxLines,
)

/**
 * TextFieldValue overload under the name `text`; it delegates to the `textFieldValue` overload.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    label: String? = null,
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = TGInputCompact(
    modifier = modifier,
    state = state,
    textFieldValue = text,
    onValueChange = onValueChange,
    label = label,
    options = options,
    actions = actions,
    maxLines = maxLines,
    minLines = minLines,
    interactionSource = interactionSource,
)

/**
 * String overload under the names `text` and `onTextChange`; it delegates to the `value` overload.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = TGInputCompact(
    modifier = modifier,
    value = text,
    onValueChange = onTextChange,
    transformation = visualTransformation,
    options = keyboardOptions,
)
