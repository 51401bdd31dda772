/*
 * Renders a job "application sent" tag: a tick icon and a caption, both tinted with the theme's
 * validation-success colour, inside a surface.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobAppliedHeaderTag(daysSinceApplied: Int, modifier: Modifier = Modifier, text: String = "") {
    // Zero days gives "Application sent today"; any other value is inserted as-is, so 3 gives
    // "Application sent 3 days ago".
    val applyDays = if (daysSinceApplied == 0) {
        "Application sent today"
    } else {
        "Application sent $daysSinceApplied days ago"
    }
    TGSurface {
        // The caller's modifier goes to this Row, not to TGSurface.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TGIcon(
                id = R.drawable.tg_tick,
                contentDescription = "tick",
                tint = TangramTheme.colors.TGvalidationSuccess
            )
            // With the default empty text the caption shows applyDays; any non-empty text replaces
            // it, so daysSinceApplied then has no visible effect.
            TGCaption(
                text = text.ifEmpty { applyDays },
                modifier = Modifier.padding(start = 4.dp),
                color = TangramTheme.colors.TGvalidationSuccess
            )
        }
    }
}
