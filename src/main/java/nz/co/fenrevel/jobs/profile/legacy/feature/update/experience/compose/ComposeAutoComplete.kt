/*
 * Renders a single-line text field joined to an exposed dropdown that offers caller-supplied
 * options, and reports choices back through callbacks rather than holding the chosen value itself.
 * Every accepted edit updates the local text, passes it to onFilterChange and opens the menu. The
 * options list is shown as given, so any filtering by that text must happen in the caller before
 * options is passed back in. Picking an option calls onValueChange, while free text is handed to
 * setFreeText from the keyboard Done action, the add button or the "use text" menu entry. Whether
 * the add button, the "use text" entry or the dropdown appears at all depends on freeTextOnly and
 * allowFreeText.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Generic over the option type T; getDisplay turns an option into the string shown in the menu and
 * written into the field, and options, selectedItem and onValueChange all use that same T.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ComposeAutoComplete(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    state: TGInputState = TGInputState.DEFAULT,
    requesterSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = TangramTheme.typography.body,
    options: List<T>,
    selectedItem: T? = null,
    defaultNotFoundText: String,
    freeText: String? = null,
    maxLength: Int? = null,
    enabled: Boolean = true,
    clearOnSelect: Boolean = false,
    allowFreeText: Boolean = false,
    freeTextOnly: Boolean = false,
    onValueChange: (T) -> Unit,
    onFilterChange: (String) -> Unit,
    setFreeText: (String) -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    getDisplay: (T) -> String
) {
    val isFocused by requesterSource.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }
    // The open state uses rememberSaveable, so the menu can stay open across recreation, while the
    // typed text below uses plain remember and does not survive it.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // The text is seeded once from selectedItem, or an empty string if there is none; remember has
    // no key, so a later change to selectedItem does not rewrite what the field shows.
    var text by remember { mutableStateOf(selectedItem?.let(getDisplay) ?: "") }
    // Both values come from the same state and focus pair; colors supplies the border stroke and
    // textColor supplies the text field colours.
    val colors = TGInputProperties.getTGInputColor(state, isFocused)
    val textColor = TGInputProperties.getTGInputColor(state, isFocused)
    val keyboardController = LocalSoftwareKeyboardController.current

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier
    ) {
        // Children get the theme body style and the shared selection colours, though the TextField
        // itself still takes its style from the style parameter.
        CompositionLocalProvider(
            LocalTextStyle provides TangramTheme.typography.body,
            LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .testTag(testTag ?: "autocomplete text field")
                        .fillMaxWidth()
                        .border(
                            colors.borderStroke,
                            shape = RoundedCornerShape(4f.dp)
                        ),
                    value = text,
                    onValueChange = { newText ->
                        if (maxLength == null || newText.length <= maxLength) {
                            // An edit longer than maxLength is dropped whole, not cut short: with
                            // maxLength 5 and text "abc", pasting "abcdefg" leaves "abc" and
                            // nothing is reported.
                            text = newText
                            // The caller receives every accepted edit, so the options it passes
                            // back can follow the typed text.
                            onFilterChange(text)
                            // Any accepted edit reopens the menu, even after a selection closed
                            // it.
                            if (!expanded.value) expanded.value = true
                        }
                    },
                    enabled = enabled,
                    placeholder = {
                        freeText?.let {
                            // The placeholder is drawn only when freeText is non-null, in the
                            // disabled grey.
                            TGBody(
                                text = it,
                                color = TangramTheme.colors.TGDisabledGrey,
                            )
                        }
                    },
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        if (!freeTextOnly) ExposedDropdownMenuDefaults.TrailingIcon(expanded.value)
                        else if (allowFreeText) {
                            // This button appears only when freeTextOnly and allowFreeText are
                            // both true. With freeTextOnly alone the field has no trailing icon,
                            // and when freeTextOnly is false the dropdown arrow is shown instead.
                            TGIconButton(
                                imageVector = Icons.Filled.Add,
                                contentDescription = "",
                                onClick = {
                                    setFreeText(text)
                                    if (clearOnSelect) text = ""
                                    expanded.value = false
                                }
                            )
                        }
                    },
                    singleLine = true,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            if (allowFreeText) {
                                // Done always hides the keyboard, but commits the text only when
                                // allowFreeText is true; the text goes to setFreeText before
                                // clearOnSelect can empty it.
                                setFreeText(text)
                                if (clearOnSelect) text = ""
                                expanded.value = false
                            }
                        }
                    ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    textStyle = style,
                    colors = textColor.textFieldColors
                )

                if (maxLength != null) {
                    Spacer(modifier = Modifier.padding(4f.dp))
                    // The count is maxLength minus the current text length: with maxLength 50 and
                    // "Engineer" (8 characters) it shows "42 characters remaining".
                    TGCaption(text = "${maxLength - text.length} characters remaining")
                }
            }

            // In free-text-only mode no menu is drawn, so the expanded flag can change without
            // anything showing.
            if (!freeTextOnly) {
                // A non-focusable popup lets focus and the keyboard stay on the text field while
                // the menu is open, and exposedDropdownSize makes the menu match the field's
                // width.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier
                        .background(TangramTheme.colors.TGBackgroundColor)
                        .exposedDropdownSize(),
                    properties = PopupProperties(focusable = false)
                ) {
                    options.forEach { item ->
                        TangramTheme {
                            // The field text is set first, either to the item's display string or
                            // to empty when clearOnSelect is true. onFilterChange then receives
                            // that same text so the caller's filter matches the field,
                            // onValueChange reports the item, and the menu closes last.
                            DropdownMenuItem(
                                onClick = {
                                    text = if (clearOnSelect) "" else getDisplay(item)
                                    onFilterChange(text)
                                    onValueChange(item)
                                    expanded.value = false
                                }
                            ) {
                                TGCaption(text = getDisplay(item))
                            }
                        }
                    }
                    // The fallback entries appear only when the caller passes an empty list.
                    if (options.isEmpty()) {
                        // Free text is offered only once at least two characters are typed: "a"
                        // shows just the not-found entry, while "ab" adds the option to use "ab".
                        if (allowFreeText && text.length >= 2) {
                            // The use_text resource is formatted with the current text as its
                            // argument.
                            val useText = stringResource(
                                R.string.use_text,
                                text
                            )
                            TangramTheme {
                                DropdownMenuItem(
                                    onClick = {
                                        setFreeText(text)
                                        if (clearOnSelect) text = ""
                                        expanded.value = false
                                    }
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // The not-found message sits above the offer, and tapping
                                        // anywhere in the entry commits the text.
                                        TGCaption(text = defaultNotFoundText)
                                        TGCaption(text = useText)
                                    }
                                }
                            }
                        } else {
                            TangramTheme {
                                // The click handler is empty, so tapping this entry neither closes
                                // the menu nor changes any state.
                                DropdownMenuItem(
                                    onClick = {}
                                ) {
                                    TGCaption(text = defaultNotFoundText)
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
