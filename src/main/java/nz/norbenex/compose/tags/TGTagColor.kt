/*
 * Holds background and text colours for selected and unselected tags, built by
 * TGTagProperties.tagColors().
 */
package nz.norbenex.compose.tags

import androidx.compose.ui.graphics.Color

data class TGTagColor(
    val selected: Color,
    val unSelected: Color,
    private val selectedIcon: Color,
    private val unSelectedIcon: Color,
    val selectedText: Color,
    val unSelectedText: Color
)
