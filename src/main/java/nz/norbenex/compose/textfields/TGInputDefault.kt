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
 * unchanged, so defaults such as enabled = false apply unless the caller overrides them.
 */
@Composable
fun TGInputDefault(
    modifier: Modifier = Modifier,
    state: TGInputState? = TGInputState.DEFAULT,

    value: String,
    onValueChange: (String) -> Unit,

    enabled: Boolean = false,
    header: String? = null,
    footer: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingIcon: @Composable (() -> Unit)? = null,
    prefix: String? = null,
    suffix: String? = null,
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
    formatter: ((FocusState, String) -> String)? = null

) {
    // Top arrangement and start alignment keep the header left-aligned directly above the field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null, empty or whitespace-only header renders nothing, so no empty heading or stray
        // spacing appears above the field.
        header?.let { if (it.isNotBlank()) {
            TGHeader3(text = it)
            // The spacer exists only with a header, keeping 8 dp between the heading and the
            // field.
            Spacer(modifier = Modifier.padding(bottom = 8.dp))
        }
        }
        // The footer goes to TGInputImpl rather than being drawn here, so it sits below the field
        // inside that composable's own layout.
        TGInputImpl(
            state = state,
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingIcon = supportingIcon,
            prefix = prefix,
            suffix = suffix,
            placeholder = placeholder,
            supportingText = supportingText,
            footer = footer,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            minLines = minLines,
            maxLines = maxLines,
            size = size,
            source = source,
            maxLength = maxLength,
            filter = filter,
            formatter = formatter
        )
    }
}
