/*
 * Renders a seller's response as a full-width tinted block, with a smaller dimmed date/time line
 * stacked above the body text and spaced 4dp apart.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Glacier10
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerResponseCard(dateTime: String, text: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied before these. Padding comes after background, so the 10dp
    // inset is tinted too, with Bluffoyster900 in dark theme and Glacier10 otherwise.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (TangramTheme.colors.isDark) Bluffoyster900 else Glacier10)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The secondary text colour at 64% alpha keeps the timestamp visually below the response
        // text.
        TGBodyCompact(
            dateTime,
            color = TangramTheme.colors.TGtextSecondary.copy(alpha = 0.64f)
        )
        TGBody(text, color = TangramTheme.colors.TGtextPrimary)
    }
}
