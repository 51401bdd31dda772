/*
 * Draws a full-width, 38dp-tall rounded row styled like a search bar: a leading 20dp icon, one
 * line of text and a trailing 16dp arrow icon. The whole row is clickable and calls onClick. The
 * enabled flag only picks the text colour; the click handler is attached the same way either way.
 * Descendant semantics are merged so the row is exposed as a single accessibility node.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
internal fun SearchBarStyleRow(
    icon: Painter,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the touch area covers the full row including its 10dp side
    // insets. Both icons pass a null contentDescription, so the merged semantics node is described
    // by the text alone.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(38.dp)
            .background(
                color = contentBackgroundColor(),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            modifier = Modifier.size(20.dp),
            painter = icon,
            contentDescription = null,
            tint = TangramTheme.colors.TGtextPrimarySolid
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text all width left over after the icons and spacers. This keeps
        // the arrow pinned at the end, and longer text is cut to one line with an ellipsis.
        TGBody(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier= Modifier.weight(1f),
            color = if (enabled) TangramTheme.colors.TGtextPrimary else TangramTheme.colors.TGtextDisabled
        )
        Spacer(Modifier.width(8.dp))
        TGIcon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.basic_arrow_right_24),
            contentDescription = null,
            tint = TangramTheme.colors.TGtextPrimarySolid,
        )
        // This spacer adds to the 10dp horizontal padding, so the arrow ends 18dp from the row's
        // right edge.
        Spacer(Modifier.width(8.dp))
    }
}
