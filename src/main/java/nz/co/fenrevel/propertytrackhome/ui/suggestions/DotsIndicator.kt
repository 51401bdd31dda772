/*
 * Draws a row of small round dots, one per count, spaced 8 dp apart. The dot at selectedIndex
 * fades to the darker theme colour and all others fade to the lighter one.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster700

@Composable
internal fun DotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
) {
    // A zero or negative count draws nothing, not even an empty Row.
    if (count < 1) return
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each dot has its own colour animation, labelled by its index. When selectedIndex
        // changes, the old and new dots cross-fade over 350 ms. A selectedIndex outside 0 until
        // count leaves every dot light.
        repeat(count) { index ->
            val dotColor by animateColorAsState(
                targetValue = if (index == selectedIndex) bluffoyster700 else bluffoyster20,
                animationSpec = tween(durationMillis = 350),
                label = "dots colour $index",
            )
            // RoundedCornerShape(50) rounds each corner by fifty percent, so the 6 dp square
            // becomes a circle.
            Spacer(
                modifier =
                Modifier
                    .size(6.dp)
                    .background(dotColor, RoundedCornerShape(50)),
            )
        }
    }
}
