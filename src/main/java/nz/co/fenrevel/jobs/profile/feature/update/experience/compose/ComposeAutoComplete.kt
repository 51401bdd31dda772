/*
 * A generic autocomplete text field in which the typed text lives in local filter state and goes
 * out through onFilterChange, so the caller can supply the options that appear in a dropdown
 * anchored under the field. Choosing an option reports it through onValueChange. When
 * allowUseFreeText is set, the raw text can instead be submitted through setFreeText from the
 * keyboard Done action, a trailing add button or a menu item shown when no options match. The
 * expanded flag is shared by all these paths: typing opens the menu, and each selection or
 * submission closes it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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

import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Options are shown exactly as passed and never filtered here, so the caller must narrow them in
 * response to onFilterChange; selected only seeds the starting text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> ComposeAutoComplete(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    state: TGInputState = TGInputState.DEFAULT,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TangramTheme.typography.body,
    options: List<T>,
    selected: T? = null,
    defaultNotFoundText: String,
    label: String? = null,
    maxInputLength: Int? = null,
    enabled: Boolean = true,
    clearOnSubmit: Boolean = false,
    allowUseFreeText: Boolean = false,
    hideAutoComplete: Boolean = false,
    onValueChange: (T) -> Unit,
    onFilterChange: (String) -> Unit,
    setFreeText: (String) -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    getDisplay: (T) -> String,
) {
    val isFocused by source.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }
    // Keyed on nothing, so a later change to selected does not rewrite the text, and unlike
    // expanded this state is not saveable and restarts from selected when the composable is
    // recreated.
    var filter by remember { mutableStateOf(selected?.let { getDisplay(it) } ?: "") }
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Both colour values come from the same state and focus; inputColor supplies the border stroke
    // and textColor the TextField colours.
    val inputColor = TGInputProperties.getTGInputColor(state = state, isFocused = isFocused)
    val textColor = TGInputProperties.getTGInputColor(state = state, isFocused = isFocused)
    val keyboardController = LocalSoftwareKeyboardController.current

    // The box calls onExpandedChange when the anchored field is tapped, which toggles the same
    // flag the menu reads.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
        },
        modifier = modifier,
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides TangramTheme.typography.body,
            LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors(),
        ) {
            Column {
                TextField(
                    value = filter,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .testTag(testTag ?: "autocomplete text field")
                        .fillMaxWidth()
                        .border(inputColor.borderStroke, RoundedCornerShape(4.dp))
                    ,
                    enabled = enabled,
                    onValueChange = {
                        if (maxInputLength == null || it.length <= maxInputLength) {
                            // Reached only when there is no limit or the new text fits, for
                            // example with a limit of 10 an 11-character edit is dropped and the
                            // field keeps its previous text.
                            filter = it
                            onFilterChange(filter)
                            // Typing reopens the menu after a selection or submission has closed
                            // it.
                            if (!expanded) {
                                expanded = true
                            }
                        }
                    },
                    textStyle = textStyle,
                    // The label is shown as a greyed-out placeholder rather than a floating label
                    placeholder = {
                        label?.let {
                            TGBody(text = it, color = TangramTheme.colors.TGDisabledGrey)
                        }
                    },
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        if (!hideAutoComplete) {
                            // The arrow icon only mirrors expanded; opening and closing is handled
                            // by the box and the menu.
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                        } else {
                            // With the dropdown hidden there is no arrow, so this add button,
                            // shown only when free text is allowed, is the one on-screen way to
                            // submit text.
                            if (allowUseFreeText) {
                                TGIconButton(
                                    imageVector = Icons.Filled.Add,
                                    contentDescription = "",
                                    onClick = {
                                        setFreeText(filter)

                                        if (clearOnSubmit) {
                                            // Free-text submissions clear the field without
                                            // calling onFilterChange, so the caller still holds
                                            // the last typed filter.
                                            filter = ""
                                        }
                                        expanded = false
                                    }
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()

                        if (allowUseFreeText) {
                            // The keyboard was hidden above in every case, but only when free text
                            // is allowed is the text submitted and the menu closed; otherwise Done
                            // leaves the menu as it was.
                            setFreeText(filter)

                            if (clearOnSubmit) {
                                filter = ""
                            }
                            expanded = false
                        }
                    }),
                    singleLine = true,
                    colors = textColor.textFieldColors
                )

                // The counter is derived from the current text, for example a limit of 50 with 12
                // characters typed shows 38 remaining.
                maxInputLength?.let {
                    Spacer(modifier = Modifier.padding(4.dp))
                    TGCaption(
                        text = "${it - filter.length} characters remaining",
                    )
                }
            }

            if (!hideAutoComplete) {
                // Sized to the anchored field by exposedDropdownSize, and made non-focusable so
                // focus stays in the text field and typing continues while the list is open.
                DropdownMenu(
                    modifier = Modifier
                        .background(TangramTheme.colors.TGBackgroundColor)
                        .exposedDropdownSize(),
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    properties = PopupProperties(focusable = false)
                ) {
                    // Picking an option sets the text to its display string, or empties it under
                    // clearOnSubmit, reports that text through onFilterChange before onValueChange
                    // so the caller can refresh its options, then closes the menu.
                    options.forEach { selectionOption ->
                        DropdownMenuItem(
                            onClick = {
                                filter = if (clearOnSubmit) "" else getDisplay(selectionOption)
                                onFilterChange(filter)
                                onValueChange(selectionOption)
                                expanded = false
                            },
                        ) {
                            TGCaption(
                                text = getDisplay(selectionOption),
                            )
                        }
                    }
                    // An empty list still opens the menu with at least a not-found row, so the
                    // user sees that nothing matched rather than no menu.
                    if (options.isEmpty()) {
                        // Free text is offered only from two characters up, for example "a" shows
                        // just the not-found row while "ab" adds a row to use "ab".
                        if (allowUseFreeText && filter.length >= 2) {
                            // The resource string is formatted with the current text as its
                            // argument.
                            val text = stringResource(R.string.use_text, filter)
                            DropdownMenuItem(
                                onClick = {
                                    setFreeText(filter)

                                    if (clearOnSubmit) {
                                        filter = ""
                                    }
                                    expanded = false
                                },
                            ) {
                                Column {
                                    TGCaption(
                                        text = defaultNotFoundText
                                    )
                                    TGCaption(
                                        text = text
                                    )
                                }
                            }
                        } else {
                            // An informational row whose click does nothing, so the menu stays
                            // open until dismissed or the text changes.
                            DropdownMenuItem(
                                onClick = { },
                            ) {
                                TGCaption(
                                    text = defaultNotFoundText
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
