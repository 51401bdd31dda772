/*
 * Draws a text input with the norbenex text field components, choosing a tall multi-line field or
 * a single-line compact one. The field state is derived from enabled and error, and a null value
 * is shown as empty text. Each edit goes to onValueChange without being stored here, so the caller
 * has to pass the new value back in.
 */
@file:JvmName("TextModelKt")

package nz.co.fenrevel.koru.sdui.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGInputState

@Suppress("LongMethod", "LongParameterList", "MagicNumber")
@Composable
internal fun KoruSDUITextView(
    modifier: Modifier = Modifier,
    label: String,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    tooltip: String? = null,
    error: String,
    @Suppress("BooleanPropertyNaming", "FunctionParameterNaming") multiline: Boolean? = false,
    enabled: Boolean,
    maxLength: Int = Int.MAX_VALUE
) {
    // Disabled takes priority over error, so a disabled field with a non-blank error still shows
    // DISABLED. A blank or whitespace-only error gives DEFAULT.
    val tgError = when {
        !enabled -> TGInputState.DISABLED
        error.isNotBlank() -> TGInputState.ERROR
        else -> TGInputState.DEFAULT
    }
    val temporaryValue = value ?: ""

    // multiline is nullable; null is treated like false and gets the compact field.
    if (multiline == true) {
        val multineModifier = modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 4.dp
        )
        // A blank tooltip is passed as null. The error text is always passed, and the state
        // decides whether it shows as an error.
        TGInputDefault(
            modifier = multineModifier,
            state = tgError,
            value = temporaryValue,
            onValueChange = onValueChange,
            disabled = !enabled,
            label = label,
            hintMessage = if (tooltip.isNullOrBlank()) null else tooltip,
            errorMessage = error,
            minLinesVisible = 5,
            maxLines = 20,
            hint = placeholder,
            maxLength = maxLength
        )
    } else {
        // Padding is 16dp on the sides and 4dp top and bottom, against 8dp on top for the
        // multi-line field.
        val compactModifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 4.dp
        )
        // The compact field shows the placeholder in place of the label when one is given
        TGInputCompact(
            modifier = compactModifier,
            state = tgError,
            value = temporaryValue,
            onValueChange = onValueChange,
            disabled = !enabled,
            label = if (placeholder.isNullOrBlank()) label else null,
            hint = placeholder,
            hintMessage = if (tooltip.isNullOrBlank()) null else tooltip,
            errorMessage = error,
            minLinesVisible = 1,
            maxLines = 1,
            maxLength = maxLength
        )
    }
}
