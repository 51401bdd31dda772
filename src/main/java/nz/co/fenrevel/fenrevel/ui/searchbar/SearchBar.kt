/*
 * Draws a single-line Compose search field whose text mirrors a caller-held query. It shows a
 * leading search icon, a placeholder while empty and a clear button that fades in once there is
 * text. The caller owns the text: edits are reported through onValueChange and appear only after
 * the caller passes them back as query. A press that is released or cancelled calls onSearchStart,
 * while the keyboard's Done or Search action hides the keyboard and then calls onSearch. A second
 * overload resolves the placeholder from a string resource and forwards the rest, with no leading
 * icon.
 */
package nz.co.fenrevel.fenrevel.ui.searchbar

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    query: String,
    placeholderText: String,
    onClear: () -> Unit,
    onSearchStart: () -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Search
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Saveable local copy of the shown text, kept in step with query just below.
    val searchText = rememberSaveable { mutableStateOf("") }
    val isClearVisible = rememberSaveable { mutableStateOf(false) }
    // Syncs during composition, before the field draws: if query is "cat" while searchText is
    // still "", searchText becomes "cat" on this pass.
    if (query != searchText.value) {
        searchText.value = query
    }
    // Keyed on the text, so it reruns on each change. The visibility flag is therefore set after
    // composition: typing the first letter turns "" into "a", sets the flag true, and the clear
    // button fades in on a later frame.
    LaunchedEffect(searchText.value) {
        isClearVisible.value = searchText.value.isNotEmpty()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // Focus state feeds the input colours, which here supply only the text selection colours.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val inputColors = TGInputProperties.getTGInputColor(TGInputState.DEFAULT, isFocused)
    val focusRequester = remember { FocusRequester.Default }
    // Gives the field and its decoration the theme's body style and the focus-dependent selection
    // colours.
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides inputColors.textSelectionColors
    ) {
        // The interaction source is remembered, so this collector starts once and lives as long as
        // the composable. Both a released and a cancelled press count, so every tap calls
        // onSearchStart again, even when the field is already expanded.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Release,
                    is PressInteraction.Cancel -> {
                        expanded.value = true
                        onSearchStart()
                    }
                }
            }
        }
        BasicTextField(
            value = searchText.value,
            onValueChange = {
                if (it != searchText.value) {
                    onValueChange(it)
                }
            },
            modifier = modifier
                .height(38.dp)
                .fillMaxWidth()
                .background(contentBackgroundColor(), RoundedCornerShape(10.dp))
                .focusRequester(focusRequester),
            textStyle = TangramTheme.typography.body.copy(color = TangramTheme.colors.TGtextPrimary),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onSearch()
                },
                onSearch = {
                    keyboardController?.hide()
                    onSearch()
                }
            ),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .semantics {
                            // Exposes the placeholder as the accessibility description of the
                            // whole row, whether or not text is present.
                            contentDescription = placeholderText
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Search Icon
                    if (leadingIcon != null) {
                        // A supplied leading icon replaces the default search icon entirely.
                        leadingIcon.invoke()
                    } else {
                        TGIcon(
                            modifier = Modifier.padding(horizontal = 4.dp),
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            tint = TangramTheme.colors.TGtextPrimarySolid
                        )
                    }
                    // Takes all width left between the icons. The placeholder and the real text
                    // field are stacked in this Box at the top start, so the placeholder sits
                    // beneath the cursor while empty.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Placeholder
                        if (searchText.value.isEmpty()) {
                            TGBody(
                                text = placeholderText,
                                color = TangramTheme.colors.TGtextDisabled
                            )
                        }
                        innerTextField()
                    }
                    // Clear Icon
                    if (trailingIcon != null) {
                        // A supplied trailing icon replaces the whole clear button, including its
                        // call to onClear.
                        trailingIcon.invoke()
                    } else {
                        AnimatedVisibility(
                            visible = isClearVisible.value,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // Only reports the tap. The text empties only when the caller sets
                            // query to "", which in turn hides this button.
                            IconButton(
                                onClick = { onClear() },
                                content = {
                                    TGIcon(
                                        modifier = Modifier,
                                        imageVector = Icons.Default.Cancel,
                                        contentDescription = null,
                                        tint = TangramTheme.colors.TGtextPrimarySolid
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    query: String,
    @StringRes placeholderResId: Int,
    onClear: () -> Unit,
    onSearchStart: () -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Search
) {
    // Resolves the string resource during composition and delegates to the main overload.
    // leadingIcon is not forwarded, so the default search icon is always used.
    SearchBar(
        modifier = modifier,
        query = query,
        placeholderText = stringResource(placeholderResId),
        onClear = onClear,
        onSearchStart = onSearchStart,
        onValueChange = onValueChange,
        onSearch = onSearch,
        trailingIcon = trailingIcon,
        imeAction = imeAction
    )
}
