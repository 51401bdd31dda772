/*
 * Renders a single text input that wraps TGInputCompact with its own colours, border and
 * scroll-on-focus behaviour. The focus state read from the interaction source drives the border
 * colour and the leading icon tint, so a caller that passes its own interaction source controls
 * what counts as focused. The validation state picks the border colour before the combined colours
 * reach TGInputCompact. When the field gains focus, a coroutine asks the enclosing scrollable to
 * bring it into view.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun AppraisalInputField(
    modifier: Modifier = Modifier,
    state: TGInputState = TGInputState.DEFAULT,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    supportingText: String? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    hint: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Read here in composable scope so the icon's padding lambda, which may not be composable, can
    // use the line height.
    val textFieldTextStyle = LocalTextStyle.current

    // Recomposes the field whenever focus changes, which refreshes the icon tint and border
    // colour.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Remembered so the same requester stays attached to the modifier across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // The background and every indicator line are transparent, so the border built below is the
    // only visible outline.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        cursorColor = TangramTheme.colors.TGPrimary,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        leadingIconColor = if (isFocused) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGtextSecondary,
        trailingIconColor = TangramTheme.colors.TGPrimary,
        focusedLabelColor = TangramTheme.colors.TGtextPrimary,
        unfocusedLabelColor = TangramTheme.colors.TGtextSecondary,
        placeholderColor = TangramTheme.colors.TGtextSecondary
    )

    // ERROR and SUCCESS override focus. In any other state, a focused field in a light theme uses
    // the primary text colour, and a focused field in a dark theme keeps the outline colour. An
    // unfocused field always uses the outline colour.
    val borderStroke = BorderStroke(
        1.dp, when (state) {
            TGInputState.ERROR -> TangramTheme.colors.TGvalidationFail
            TGInputState.SUCCESS -> TangramTheme.colors.TGvalidationSuccess
            else -> if (isFocused) {
                if(!TangramTheme.colors.isDark) TangramTheme.colors.TGtextPrimary else TangramTheme.colors.TGoutline
            } else TangramTheme.colors.TGoutline
        }
    )

    // Passes both the base colours and the border to the library, which returns the colour set
    // given to the input.
    val TGInputColor = TGInputProperties.getTGInputColor2(
        state,
        defaultTextFieldColor = colors,
        underline = borderStroke
    )

    val labelComposable: (@Composable () -> Unit)? = if(label != null) {
        {
            if(isFocused) {
                TGBodyCompact(label)
            } else if (textFieldValue.text.isBlank()) {
                TGBody(label)
            } else {
                TGBodyCompact(label)
            }
        }
    } else {
        null
    }
    TGInputCompact(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester).onFocusEvent {
            // bringIntoView suspends, so it needs a coroutine; only gaining focus triggers it, not
            // losing it.
            if (it.isFocused) coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        },
        state = state,
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        label = label,
        colors = TGInputColor,
        placeholder = placeholder,
        leadingIcon = {
            TGIcon(
                modifier = Modifier.modifyIf(maxLines > 1) {
                    // The expression equals the line height times maxLines / 2 (integer division),
                    // plus 20dp. The line height's number is read as dp. For a 20 line height:
                    // maxLines 3 gives 20dp × 1 + 20dp = 40dp, and maxLines 4 gives 60dp.
                    val padding = ((textFieldTextStyle.lineHeight.value.dp * maxLines / maxLines) * (maxLines / 2) + 20.dp)
                    padding(bottom = padding)
                }, // Offsets the icon when the field spans several lines
                imageVector = Icons.Outlined.Info,
                contentDescription = "Error",
                tint = TangramTheme.colors.TGvalidationFail
            )
        },
        supportingText = supportingText,
        helperText = hint,
        options = keyboardOptions,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
    )
}
