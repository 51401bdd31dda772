/*
 * Renders a labelled text input whose error styling and message come from an optional ErrorModel.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGInputState

@Composable
fun KoruSDUITextView(
    modifier: Modifier = Modifier,
    label: String,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    model: ErrorModel?,
    isDisabled: Boolean
) {
    // A non-null model puts the input in ERROR state and shows its userMessage. A null value is
    // shown as empty text, and isDisabled is inverted to give enabled.
    TGInputDefault(
        modifier = modifier,
        state = if (model != null) TGInputState.ERROR else TGInputState.DEFAULT,
        value = value ?: "",
        onValueChange = onValueChange,
        enabled = !isDisabled,
        header = label,
        placeholder = placeholder,
        errorMessage = model?.userMessage ?: ""
    )
}
