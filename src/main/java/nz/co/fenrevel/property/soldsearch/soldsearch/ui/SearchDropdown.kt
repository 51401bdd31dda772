/*
 * Draws a pill-shaped dropdown chip whose colours, text weight and arrow tint follow the selected
 * flag, and whose arrow turns as expanded changes. The caller owns both flags and reacts to
 * onClick, so the only state held here is the arrow's animation. The outer Box paints the shadow
 * and fill, and the inner Row handles clicks, accessibility and content.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern10

/**
 * Nothing changes on click unless the caller updates selected or expanded in onClick.
 */
@Composable
fun SearchDropdown(
    selected: Boolean,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    elevation: Dp = 12.dp,
    contentDescription: String?,
    text: String,
    onClick: () -> Unit
) {
    // animateFloatAsState eases toward the new target when expanded flips, so collapsing from 180f
    // runs back down to 0f rather than jumping.
    val arrowRotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "arrow_rotation")

    // RoundedCornerShape(50) used below means 50 percent corners, giving fully rounded ends at any
    // chip height.
    val backgroundColor = if (!selected) SoldSearchTheme.colors.refinementChipBackground else SoldSearchTheme.colors.refinementChipBackgroundSelected

    // Combined shadow and background container
    Box(
        modifier = modifier
            .shadow(elevation = elevation, shape = RoundedCornerShape(50))
            .background(backgroundColor, RoundedCornerShape(50)),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes before clickable so the ripple stays inside the pill, and padding follows
        // clickable so the padded area is also tappable.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // Merging descendants makes text and icon description one accessibility node
                    // that reports selection as an on or off toggle.
                    toggleableState = if (selected) ToggleableState.On else ToggleableState.Off
                }
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClick)
                .padding(start = 12.dp, end = 2.dp)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A selected chip shows bold white text, so its background must contrast with white.
            if (selected) {
                TGBodyCompactBold(text = text, color = Color.White)
            } else {
                TGBodyCompact(text = text, color = TangramTheme.colors.TGtextPrimary)
            }

            // The tint switches with selected, matching the text colour chosen above.
            TGIcon(
                modifier = Modifier.rotate(arrowRotation),
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = contentDescription,
                tint = if (!selected) TangramTheme.colors.TGtextPrimary else silverfern10,
            )
        }
    }
}
