/*
 * Provides a themed single-line search field built in two layers. The query-based overload keeps
 * its own TextFieldValue and clear-button flag, reports each edit's text through onValueChange,
 * and resyncs from query only when the caller's text differs, so its own echo never moves the
 * cursor. It builds a search icon, a fading clear button and a Done action that hides the
 * keyboard, then hands them to the TextFieldValue overload. That overload renders a BasicTextField
 * whose decoration row holds the leading icon, a hint-or-text area and the trailing icon, with
 * selection colours that follow focus.
 */
package nz.norbenex.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGSearchField(
    modifier: Modifier = Modifier,
    query: String,
    placeholder: String = "",
    clearContentDescription: String = "",
    shape: Shape = RoundedCornerShape(8.dp),
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
) {
    // May be null where no soft keyboard controller is available; it is used only by the Done
    // action, through a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // Seeded from query on first composition; later changes to query are applied to this flag
    // and the field by the effect below.
    var showClearButton by remember { mutableStateOf(query.isNotEmpty()) }
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }
    LaunchedEffect(query) {
        // Skips the echo of the user's own typing: if the caller sets query to the text just
        // reported, the texts match and the current cursor and selection survive. A query of "cat"
        // arriving while the field shows "dog" replaces the field and puts the cursor at 3.
        if (textFieldValue.text != query) {
            textFieldValue = TextFieldValue(query, TextRange(query.length))
            showClearButton = query.isNotEmpty()
        }
    }

    // The fill colour is passed through the elevation overlay at 6.dp. The background is applied
    // after the padding, so it is drawn inside the horizontal margin and clipped to the shape.
    val backgroundColor = LocalTangramElevationOverlay.current.getCardColor(
        color = TangramTheme.colors.TGFill,
        elevation = 6.dp
    )

    TGSearchField(
        queryText = textFieldValue,
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.margin_standard), vertical = 0.dp)
            .background(backgroundColor, shape),
        leadingIcon = {
            TGIcon(
                id = nz.norbenex.compose.R.drawable.ic_search,
                contentDescription = placeholder,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.margin_standard))
                    .size(
                        dimensionResource(R.dimen.margin_standard)
                    ),
                tint = TangramTheme.colors.TGtextPrimary
            )
        },
        trailingIcon = {
            AnimatedVisibility(
                visible = showClearButton,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Keyed on onClear so a new callback from the caller replaces the captured one.
                val onClearClick = remember(onClear) {
                    {
                        // The field is cleared locally first. When the caller then sets query to
                        // "", the effect above finds matching text and does nothing.
                        textFieldValue = TextFieldValue("")
                        showClearButton = false

                        onClear()
                    }
                }
                IconButton(
                    onClick = onClearClick
                ) {
                    TGIcon(
                        id = nz.norbenex.compose.R.drawable.icon_close,
                        contentDescription = clearContentDescription,
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.margin_element)),
                        tint = TangramTheme.colors.TGtextPrimary
                    )
                }

            }
        },
        actions = remember(controller) {
            // The Done key comes from the default KeyboardOptions of the other overload, and this
            // action only hides the keyboard.
            KeyboardActions(
                onDone = {
                    controller?.hide()
                }
            )
        },
        tag = placeholder,
        onValueChange = remember(onValueChange) {
            { textFieldValueNew ->
                textFieldValue = textFieldValueNew
                // Local state is already updated, so the typed text shows even if the caller never
                // changes query.
                onValueChange(textFieldValueNew.text)
                // The button follows the latest text: typing "a" shows it and deleting back to ""
                // hides it.
                showClearButton = textFieldValueNew.text.isNotEmpty()
            }
        }
    )
}

/**
 * Stateless layer: the caller owns queryText and must feed back each value from onValueChange, or
 * the field will not change.
 */
@Composable
fun TGSearchField(
    modifier: Modifier = Modifier,
    queryText: TextFieldValue,
    tag: String = "",
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    options: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Done
    ),
    actions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (TextFieldValue) -> Unit
) {
    val focusRequester = remember { FocusRequester.Default }

    // Focus reported by the interaction source picks the DEFAULT-state input colours, which supply
    // the selection highlight.
    val isFocused by interactionSource.collectIsFocusedAsState()

    val textSelectionColor = TGInputProperties.getTGInputColor(TGInputState.DEFAULT, isFocused)

    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides textSelectionColor.textSelectionColors
    ) {
        // BasicTextField takes its style only from textStyle, so the primary text colour is set
        // here explicitly.
        val mergedStyle = TangramTheme.typography.body.copy(
            color = TangramTheme.colors.TGtextPrimary
        )
        // singleLine keeps the input on one line, so Enter triggers the IME action instead of
        // inserting a newline.
        BasicTextField(
            modifier = modifier
                .testTag(tag)
                .focusRequester(focusRequester),
            value = queryText,
            onValueChange = onValueChange,
            enabled = true,
            readOnly = false,
            textStyle = mergedStyle,
            keyboardOptions = options,
            keyboardActions = actions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_standard),
                            vertical = 0.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    leadingIcon?.invoke()
                    // The weight gives the text area all width left between the two icons.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // tag serves as both test tag and hint. The first overload passes
                        // placeholder here, so the hint is that string and appears only while the
                        // text is empty.
                        if (queryText.text.isEmpty()) {
                            TGBody(text = tag, color = TangramTheme.colors.TGtextDisabled)
                        }
                        // Drawn after the hint, so the cursor and typed text sit on top of it in
                        // the same box.
                        innerTextField()
                    }
                    trailingIcon?.invoke()
                }
            }
        )
    }

}
