/*
 * Pairs a measured Placeable with the integer x and y coordinates to place it at.
 */
package app.search.layout

import androidx.compose.ui.layout.Placeable

internal data class ChipPosition(val placeable: Placeable, val x: Int, val y: Int)
