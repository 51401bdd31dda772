/*
 * Shows a 48dp-high row of tappable option cards and reports which one the user picks. The
 * selection is held in local Compose state, seeded once from selectedIndex, because remember has
 * no key. Each card's border colour and text weight come from that state. A tap updates the state
 * and then calls onSelectedIndexChange with the card's position in contactOptions.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman600

@Composable
fun ChipsRow(
    selectedIndex: Int?,
    contactOptions: List<String>,
    onSelectedIndexChange: (Int) -> Unit
) {
    // -1 means no option is selected
    var selected by remember { mutableIntStateOf(selectedIndex ?: -1) }

    // Cards are spaced 8dp apart and split the width left over by their weights. Their contents
    // are centred vertically in the fixed height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An option gets weight 2 when it is longer than five characters, otherwise weight 1. For
        // example, "Email" (5) gets 1 and "Phone call" (10) gets 2, so they take one third and two
        // thirds of the width after the gap. The border is tasman600 only for the selected index
        // and the theme outline colour otherwise.
        contactOptions.forEachIndexed { index, contact ->
            TGCard(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(1.dp)
                    .weight(if (contact.length > 5) 2f else 1f)
                    .clipToBounds(),
                radius = 8.dp,
                elevation = 0.dp,
                border = BorderStroke(
                    width = 1.dp,
                    color = if (selected == index) tasman600 else TangramTheme.colors.TGoutline,
                ),
            ) {
                // The clickable area fills the whole card rather than just the label, so a tap
                // anywhere on the chip selects it.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The local state is set before the callback, so the highlight moves
                            // on this tap even if the caller never passes a new selectedIndex
                            // back.
                            selected = index
                            onSelectedIndexChange(index)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the label of the selected chip is bold. Both branches keep the same
                    // centring, ellipsis and 4dp side padding.
                    if (selected == index) {
                        TGBodyCompactBold(
                            text = contact,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                    } else {
                        TGBodyCompact(
                            text = contact,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
