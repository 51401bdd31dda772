package nz.norbenex.compose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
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

/**
 * TextFieldValue overload: the caller owns selection and composition as well as text. It takes no
 * maxLength, validator or formatter, so any filtering must happen in onValueChange.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    width: Dp? = null,
    enabled: Boolean = false,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TGInputColor? = null,
    supportingText: String? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
){
    // Both overloads wrap TGInputImpl in the theme's body style, so compact inputs inherit that
    // typography unless the implementation overrides it. Changing the style here changes every
    // compact field.
    ProvideTextStyle(TangramTheme.typography.body) {
        // contentDescription is passed on as extraLabel, the same slot the String overload fills
        // with hint, so the two overloads put different things into one parameter.
        TGInputImpl(
            modifier = modifier,
            state = state,
            value = textFieldValue,
            onValueChange = onValueChange,
            width = width,
            enabled = enabled,
            label = label,
            leadingIcon = leadingIcon,
            colors = colors,
            supportingText = supportingText,
            prefix = prefix,
            suffix = suffix,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            helperText = helperText,
            errorText = errorText,
            transformation = transformation,
            options = options,
            actions = actions,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            extraLabel = contentDescription
        )
    }
}

/**
 * String overload: only the text is hoisted. Length limits, validation and focus-dependent
 * formatting are handed to TGInputImpl through maxLength, validator and formatter.
 */
@Composable
fun TGInputCompact(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,
    value: String,
    onValueChange: (String) -> Unit,
    width: Dp? = null,
    enabled: Boolean = false,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    colors: TGInputColor? = null,
    supportingText: String? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    hint: String? = null,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    minLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLength: Int = Int.MAX_VALUE,
    validator: ((String) -> Boolean)? = null,
    formatter: ((FocusState, String) -> String)? = null
){
    // The defaults here match the other overload: enabled is false, maxLines is 1 and minLines is
    // Int.MAX_VALUE. A caller that wants an editable field must pass enabled = true and may also
    // need to set minLines.
    ProvideTextStyle(TangramTheme.typography.body) {
        // hint travels as extraLabel. Leaving it null means no extra label is passed on.
        TGInputImpl(
            modifier = modifier,
            state = state,
            value = value,
            onValueChange = onValueChange,
            width = width,
            enabled = enabled,
            label = label,
            leadingIcon = leadingIcon,
            colors = colors,
            supportingText = supportingText,
            prefix = prefix,
            suffix = suffix,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            helperText = helperText,
            errorText = errorText,
            transformation = transformation,
            extraLabel = hint,
            options = options,
            actions = actions,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            maxLength = maxLength,
            validator = validator,
            formatter = formatter
        )
    }
}
