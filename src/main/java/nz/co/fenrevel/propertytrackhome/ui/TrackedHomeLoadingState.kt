/*
 * Shows count placeholder loading cards stacked in a column, each padded by 16dp, with dividers
 * separating neighbouring cards.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeLoadingCard
import nz.norbenex.compose.TGDivider

@Composable
internal fun TrackedHomeLoadingState(
    modifier: Modifier = Modifier,
    count: Int = 2,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(count) { index ->
            TrackedHomeLoadingCard(Modifier.padding(16.dp))

            // Dividers go only between cards: with the default count of 2 the output is card,
            // divider, card, and a count of 0 or less draws nothing.
            if (index != count - 1) {
                TGDivider(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}
