/*
 * Draws a generic picker: a read-only text field shows the current choice, and tapping it opens a
 * menu listing every option. Which item is selected is held by the caller, who passes it in as
 * selectedOption and receives picks through onValueChange. Only whether the menu is open is kept
 * as local state. Both the field and the menu items get their text from toString(), so T's
 * toString() has to produce the text shown to the user.
 */
package nz.co.fenrevel.jobs.pca.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller must recompose with the new selectedOption after onValueChange fires, or the field
 * keeps showing the old value.
 */
@ExperimentalMaterialApi
@Composable
fun <T> DropDown(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    options: List<T>,
    selectedOption: T,
    onValueChange: (T) -> Unit,
    textColourOverride: Color? = null,
    textStyle: TextStyle = TangramTheme.typography.header2
) {
    // Reflects focus events emitted on the supplied interactionSource and only affects the leading
    // icon colour chosen below.
    val focused by interactionSource.collectIsFocusedAsState()
    // Starts collapsed and survives recomposition; the box, a dismiss and a pick all write to it.
    var expanded by remember { mutableStateOf(false) }
    // onExpandedChange ignores the value it is given and flips the flag, so each tap on the field
    // alternates open and closed.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {
        // Read-only field showing the current selection; choosing happens in the menu below.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = selectedOption.toString(),
            onValueChange = { },
            readOnly = true,
            textStyle = textStyle,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColourOverride ?: LocalContentColor.current.copy(
                    alpha = LocalContentAlpha.current
                ),
                backgroundColor = Color.Transparent,
                cursorColor = TangramTheme.colors.TGPrimary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                leadingIconColor = if (focused) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGtextSecondary,
                trailingIconColor = TangramTheme.colors.TGPrimary,
                focusedLabelColor = TangramTheme.colors.TGPrimary,
                unfocusedLabelColor = TangramTheme.colors.TGtextSecondary,
                placeholderColor = TangramTheme.colors.TGtextSecondary,
            ),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expanded
                )
            }
        )

        // Clicking outside the menu closes it without calling onValueChange, so the selection
        // stays as it was.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = modifier.background(TangramTheme.colors.TGBackgroundColor)
        ) {
            // Items appear in list order; an empty list opens an empty menu, and duplicate entries
            // appear twice.
            options.forEach { newlySelectedOption ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange(newlySelectedOption)
                        expanded = false
                    }
                ) {
                    // Uses the same toString() as the field, so an item's label matches what the
                    // field shows once it is picked.
                    TGCaption(newlySelectedOption.toString())
                }
            }
        }
    }
}
