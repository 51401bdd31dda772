/*
 * Groups Material text field colors, text selection colors and a border stroke into one immutable
 * value with data-class equality and copy.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextFieldColors

data class TGInputColor(val textFieldColors: TextFieldColors,
                        val textSelectionColors: TextSelectionColors,
                        val borderStroke: BorderStroke)
