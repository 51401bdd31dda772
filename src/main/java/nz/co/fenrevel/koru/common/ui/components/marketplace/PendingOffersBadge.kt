/*
 * Draws a small rounded pill holding a danger-colored dot and a localized pending-offers caption,
 * with a darker or lighter fill chosen by the theme.
 */
package nz.co.fenrevel.koru.common.ui.components.marketplace

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.koru.common.ui.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster700

@Composable
fun PendingOffersBadge(
    count: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer Surface, so any size or placement it sets
    // wraps the whole pill, padding included.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = if (TangramTheme.colors.isDark) bluffoyster700 else bluffoyster10
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Empty Box whose fixed 8dp size and circular background alone make the dot.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(TangramTheme.colors.TGDanger, CircleShape)
            )
            Spacer(Modifier.width(6.dp))
            // count is passed twice: once to pick the plural form (in English, 1 picks the
            // singular form and 3 the plural) and once to fill the format argument. Turning off
            // font padding lets the text center with the dot.
            TGCaption(
                text = pluralStringResource(R.plurals.pending_offers_badge, count, count),
                color = TangramTheme.colors.TGtextSecondary,
                style = TangramTheme.typography.caption.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}
