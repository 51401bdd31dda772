/*
 * Renders a multi-line outlined text input around a plain String value, with an optional header
 * above it and supporting text or a caption below it. The outer composable keeps a local
 * TextFieldValue in step with the caller's string. It accepts an edit only when the edit stays
 * within maxLength, and then reports the new string through onValueChange. The inner composable
 * draws the OutlinedTextField with the theme's body style and the shared selection colors, then
 * adds the text below it.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGTextInputArea(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    header: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    caption: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = 2048,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // Holds the cursor, selection and composition along with the text, so only the String crosses
    // the public API. Its text follows value whenever the caller changes it; cursor and selection
    // are kept locally.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    // Keyed on value, so it reruns only when the caller passes a new string. The equality check
    // skips the copy when the new string came from this field's own edit, which keeps the local
    // cursor untouched. The effect runs after composition, so a change made from outside appears a
    // frame later.
    LaunchedEffect(value) {
        if (textFieldValue.text != value) textFieldValue = textFieldValue.copy(text = value)
    }

    // The caller's modifier goes to the field alone, so its size, padding or border apply once.
    Column {
        // A Spacer with only bottom padding is 8dp tall, which separates the header from the
        // field.
        header?.let {
            TGHeader3(it)
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        }

        // limit the max number of characters on input
        val limitedOnValueChange = remember(maxLength, onValueChange) {
            { newValue: TextFieldValue ->
                val s = newValue.text
                // An edit that is too long is dropped whole and not truncated. With maxLength 2048
                // and 2040 characters present, pasting 10 more gives 2050, so neither the state
                // nor the caller changes and the field keeps its old text and cursor.
                if (s.length <= maxLength) {
                    textFieldValue = newValue
                    onValueChange(s)
                }
            }
        }

        // The arguments are positional, so their order must match TGTextInputAreaImpl's parameter
        // list.
        TGTextInputAreaImpl(
            modifier,
            textFieldValue,
            limitedOnValueChange,
            readOnly,
            placeholder,
            supportingText,
            caption,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            maxLines,
            interactionSource
        )
    }

}


@Composable
fun TGTextInputAreaImpl(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean = false,
    placeholder: String? = null,
    supportingText: String? = null,
    caption: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Stays null when there is no placeholder, so OutlinedTextField reserves no placeholder slot.
    val placeholderTypeFace: (@Composable () -> Unit)? =
        if (placeholder != null) {
            {
                Text(placeholder)
            }
        } else
            null


    // Computed once and used for both the field and the supporting text colour, so the two match.
    val outlineTextFieldColors =
        TGInputProperties.defaultOutlinedTextFieldColors(readOnly)

    // The provided style also applies to the placeholder Text, which is given no style of its own.
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors()
    ) {
        Column {
            // Read-only also sets enabled to false, so a read-only field cannot take focus and
            // uses the disabled colours.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier.fillMaxWidth(),
                enabled = !readOnly,
                readOnly = readOnly,
                placeholder = placeholderTypeFace,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = false,
                maxLines = maxLines,
                interactionSource = interactionSource,
                colors = outlineTextFieldColors
            )

            // The supporting text wins, and the caption appears only when supportingText is null.
            // TGCaption returns non-null Unit, so the elvis branch never runs after supporting
            // text has been drawn. The supporting text takes the label colour for the error state.
            supportingText?.let {
                Spacer(modifier = Modifier.padding(1.dp))
                TGCaption(
                    text = supportingText,
                    color = outlineTextFieldColors.labelColor(
                        enabled = !readOnly,
                        error = true,
                        interactionSource = interactionSource).value
                )
            } ?: caption?.let {
                // Padding of 2dp on every side makes this spacer 4dp tall, against 2dp for the
                // supporting-text spacer.
                Spacer(modifier = Modifier.padding(2.dp))
                TGCaption(text = caption)
            }
        }
    }

}
