package nz.co.fenrevel.fenrevel.ui.pillbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.chips.TGChip

/**
 * A horizontally scrolling row of pills, one chip for each [PillRowState] with its title and
 * icon; tapping a pill runs its callback.
 */
@Composable
fun PillBar(
    modifier: Modifier = Modifier,
    pills: List<PillRowState>,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(pills) { pill ->
            TGChip(
                text = pill.title,
                icon = pill.icon,
                onClick = pill.callback,
            )
        }
    }
}
