/*
 * Shows a text field with an inline suggestion list below it, all inside one height-capped
 * LazyColumn instead of a popup menu. Typing updates a local filter string, passes it to
 * onFilterChange and opens the list, so any filtering of options happens in the caller. Picking an
 * option writes its string form into the field, reports the option, closes the list and clears
 * focus. When options are null or empty, the list shows a not-found row, which passes the typed
 * text to setFreeText if free text is allowed.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Options of any type T are shown and written into the field through their string form, so
 * toString decides what the user sees.
 */
@Composable
fun <T> ComposeAutoCompleteInline(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    state: TGInputState? = TGInputState.DEFAULT,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    options: List<T>?,
    selectedOption: T?,
    onValueChange: (T?) -> Unit,
    onFilterChange: (String) -> Unit,
    allowUseFreeText: Boolean = false,
    defaultNotFoundText: String,
    setFreeText: (String) -> Unit,
    textStyle: TextStyle = TangramTheme.typography.body,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val isFocused = source.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    var expanded by remember { mutableStateOf(false) }
    // Keyed on selectedOption, so the typed text survives recomposition but resets to the new
    // selection's string whenever the caller passes a different selection; a null selection gives
    // an empty field.
    var filter by remember(selectedOption) { mutableStateOf(selectedOption?.toString() ?: "") }

    // A null state falls back to DEFAULT, so the colour lookup always gets a value.
    val borderInputColor = TGInputProperties.getTGInputColor(inputState = state ?: TGInputState.DEFAULT)
    val fieldInputColor = TGInputProperties.getTGInputColor(inputState = state ?: TGInputState.DEFAULT)

    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors(),
    ) {
        // The cap is six text-field minimum heights (with Material's 56dp minimum, 336dp), so the
        // field plus several rows fit and longer lists scroll inside this column.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(
                    max = TextFieldDefaults.MinHeight * 6,
                ),
        ) {
            item {
                // Every keystroke sets expanded to true, so typing reopens the list even after the
                // user closed it with the trailing icon.
                TextField(
                    value = filter,
                    onValueChange = {
                        filter = it
                        onFilterChange(it)
                        expanded = true
                    },
                    modifier = Modifier
                        .testTag(testTag ?: "autocomplete text field")
                        .fillMaxWidth()
                        .border(borderInputColor.borderStroke, RoundedCornerShape(4.dp)),
                    textStyle = textStyle,
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(
                            expanded = expanded,
                            onIconClick = { expanded = !expanded },
                        )
                    },
                    keyboardOptions = keyboardOptions,
                    colors = fieldInputColor.textFieldColors,
                )
            }
            // Rows are only emitted while expanded, so collapsing removes them from the column and
            // leaves just the field.
            if (expanded) {
                options?.forEach { selectionOption ->
                    item {
                        // The field text is set before onValueChange, so if the caller then
                        // changes selectedOption, the reset from the remember key writes the same
                        // string again.
                        DropdownMenuItem(
                            onClick = {
                                filter = "$selectionOption"
                                onValueChange(selectionOption)
                                expanded = false
                                focusManager.clearFocus()
                            },
                        ) {
                            TGCaption("$selectionOption")
                        }
                    }
                }

                // The not-found row appears only when there are no options at all; if any option
                // is present, no free-text row is offered, even when the typed text matches none
                // of them.
                if (options == null || options.isEmpty()) {
                    if (allowUseFreeText) {
                        item {
                            // Passes the current filter text to setFreeText and collapses the
                            // list, but unlike an option click it leaves focus in the field.
                            DropdownMenuItem(
                                onClick = {
                                    setFreeText(filter)
                                    expanded = false
                                },
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    TGCaption(text = defaultNotFoundText)
                                    // The use_text resource is formatted with the current filter,
                                    // so the row shows the exact text that a click would submit.
                                    TGCaption(text = stringResource(R.string.use_text, filter))
                                }
                            }
                        }
                    } else {
                        // The click handler does nothing, so this row only gives feedback and
                        // cannot change the value.
                        item {
                            // Provide a menu item so that the autocomplete component is not totally blank.
                            // We just can't create the filter value to select.
                            DropdownMenuItem(
                                onClick = {},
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
