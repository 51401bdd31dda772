/*
 * Renders an address search field with a dropdown of suggestions, using Compose state held across
 * recompositions. Typed text goes out through onDataEntered, and the caller's dataList comes back
 * to decide whether the menu is open. Picking an item writes its full address into the field and
 * passes that suggestion to onSelection. The clear icon empties the field and calls
 * onSelectionCleared.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import kotlin.text.substringAfter
import kotlin.text.substringBefore

import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.norbenex.compose.R as TGR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSearchField
import nz.norbenex.compose.theme.TangramTheme

/**
 * The suggestion argument only seeds the field text and the clear-icon flag on first composition,
 * because both are remembered without keys; later changes to it do not reach the field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun AddressSelectionSection(
    suggestion: AddressSuggestion?,
    dataList: List<AddressSuggestion>,
    onDataEntered: (String) -> Unit,
    onSelectionCleared: () -> Unit,
    onSelection: (AddressSuggestion) -> Unit
) {
    val focusManager = LocalSoftwareKeyboardController.current
    var expanded by remember { mutableStateOf(false) }
    // A null suggestion, or a null full address, gives an empty string, so the field starts empty
    // and the clear icon starts hidden.
    val fullAddress = suggestion?.getFullAddress().orEmpty()
    var hasText by remember { mutableStateOf(fullAddress.isNotEmpty()) }

    val textFieldValue = remember {
        // Prefill with the current address and place the cursor at its end
        val initialJobTitle = fullAddress
        val initialJobTitleCursorPosition = initialJobTitle.length
        mutableStateOf(
            TextFieldValue(
                text = initialJobTitle,
                selection = TextRange(initialJobTitleCursorPosition)
            )
        )
    }
    var localTextFieldValue by textFieldValue
    // This runs on every recomposition, so the menu is open exactly when dataList has items. A
    // false written by onExpandedChange, onDismissRequest or an item click only lasts until the
    // next recomposition recomputes it.
    expanded = dataList.isNotEmpty()

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        TGSearchField(
            modifier = Modifier
                .height(dimensionResource(id = TGR.dimen.tg_spacing_large))
                .border(width = 1.dp, color = TangramTheme.colors.TGoutline)
                .background(color = TangramTheme.colors.TGSurface, shape = RoundedCornerShape(8.dp)),
            queryText = localTextFieldValue,
            tag = stringResource(id = R.string.start_typing_adddress),
            leadingIcon = null,
            trailingIcon = {
                AnimatedVisibility(
                    visible = hasText,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Clearing resets the text and hides this icon locally, then tells the caller,
                    // which can drop the current selection.
                    IconButton(
                        onClick = {
                            localTextFieldValue = TextFieldValue("")
                            hasText = false
                            onSelectionCleared.invoke()
                        }
                    ) {
                    }
                }
            },
            actions = KeyboardActions(
                onDone = {
                    focusManager?.hide()
                }
            ),
            onValueChange = {
                localTextFieldValue = it
                hasText = it.text.isNotEmpty()
                onDataEntered.invoke(it.text)
            }
        )
        // With focusable set to false, the popup does not take focus from the search field, so the
        // user can keep typing while suggestions are shown.
        DropdownMenu(
            modifier = Modifier
                .background(color = TangramTheme.colors.TGSurface)
                .exposedDropdownSize(),
            expanded = expanded,
            onDismissRequest = { expanded = false },
            properties = PopupProperties(
                focusable = false
            )
        ) {
            dataList.forEach {
                // The new TextFieldValue gets the default selection at offset 0, so after a pick
                // the cursor sits at the start of the address rather than the end.
                DropdownMenuItem(
                    onClick = {
                        localTextFieldValue = TextFieldValue(
                            text = it.getFullAddress().orEmpty()
                        )
                        onSelection.invoke(it)
                        expanded = false
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = TGR.dimen.tg_spacing_compact),
                                end = dimensionResource(id = TGR.dimen.tg_spacing_compact),
                                bottom = dimensionResource(id = TGR.dimen.tg_spacing_compact)
                            )
                    ) {
                        // A suggestion with no full address shows an empty, padded row that can
                        // still be clicked.
                        val fullAddress = it.getFullAddress() ?: return@Column
                        // The address is split at its first comma. For "12 Main St, Springfield"
                        // the first caption is "12 Main St" and the second is " Springfield",
                        // keeping the leading space. With no comma, both substring calls return
                        // the whole string, so the same text appears twice.
                        TGCaption(
                            text = fullAddress.substringBefore(","),
                            color = TangramTheme.colors.TGtextSecondary
                        )
                        TGCaption(
                            text = fullAddress.substringAfter(","),
                            color = TangramTheme.colors.TGtextSecondary
                        )
                    }
                }
            }
        }
    }
}
