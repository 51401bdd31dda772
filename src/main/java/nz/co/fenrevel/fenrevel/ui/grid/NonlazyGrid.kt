/*
 * Lays out itemCount cells in a fixed number of equal-width columns, composing every cell eagerly
 * as a Column of Rows instead of a lazy list. Each row covers the indices starting at row *
 * columns, and content is called with the flat index of each cell that exists. Spacers go only
 * between rows and between columns, never at the outer edges. columns must be non-zero because it
 * divides itemCount, and an itemCount of 0 gives no rows.
 */
package nz.co.fenrevel.fenrevel.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun NonlazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable (Int) -> Unit
) {
    // Round up so a partially filled last row is still laid out
    var rows = itemCount / columns
    // For example, 7 items in 3 columns gives 7 / 3 = 2, plus 1 for the remainder, so 3 rows.
    if (itemCount.mod(columns) > 0) rows++

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (row in 0 until rows) {
            val rowStartIndex = row * columns
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (column in 0 until columns) {
                    val itemIndex = rowStartIndex + column

                    // Every slot gets a weighted Box, even past the last item, so a short final
                    // row keeps its cells the same width and aligned with the columns above.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // With 7 items and 3 columns, row 2 covers indices 6, 7 and 8; only 6 is
                        // drawn and the other two boxes stay empty.
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }

                    // Skipping the spacer after the last column keeps the row from ending in extra
                    // horizontal padding.
                    if (column < columns - 1) {
                        Spacer(modifier = Modifier.width(horizontalSpacing))
                    }
                }
            }

            // The same rule applies vertically, so there is no trailing gap below the final row.
            if (row < rows - 1) {
                Spacer(modifier = Modifier.height(verticalSpacing))
            }
        }
    }
}
