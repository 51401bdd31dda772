/*
 * Draws a tappable card with an icon on the left and a title, plus an optional subtitle, stacked
 * to its right. The caller supplies all text, the painter and the click handler, and the
 * composable keeps no state of its own. A tap anywhere on the card calls onClick.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertySellingCTA(
    title: String,
    subtitle: String?,
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click is set on the card itself, so a tap on the icon, the text or the padding all reach
    // the same onClick.
    TGCard(modifier = modifier, onClick = { onClick() }) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The padding sits inside the 86dp size, so the painter is drawn in 86 − 2×12.5 = 61dp
            // of width and 86 − 2×14 = 58dp of height. A null contentDescription makes
            // accessibility services treat the icon as decorative.
            Image(
                modifier = Modifier
                    .size(86.dp)
                    .padding(horizontal = 12.5.dp, vertical = 14.dp),
                painter = icon,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyBold(
                    title,
                    color = TangramTheme.colors.TGPrimary,
                )
                // The 8dp spacer is inside the null check, so a card with only a title gets no
                // trailing gap under it.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    TGBodyCompact(subtitle, color = FenreVelTheme.propertyColors.appraisalDescriptionColor)
                }
            }
        }
    }
}
