/*
 * Shows a centered empty-state block: an icon supplied by the caller above a bold primary title
 * and a secondary-coloured subtitle, spread across the full width inside 16dp side padding.
 */
package nz.co.fenrevel.koru.common.ui.components.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
) {
    // The caller's modifier comes first, then fillMaxWidth, so CenterHorizontally centers the
    // content across the whole available width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        icon()

        // The inner column keeps the title and subtitle together as one group, with their own 8dp
        // gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TextAlign.Center centers each wrapped line, because the column alignment only
            // centers the text box as a whole.
            TGBodyBold(
                text = title,
                textAlign = TextAlign.Center,
                color = TangramTheme.colors.TGtextPrimarySolid
            )
            TGBody(
                text = subtitle,
                textAlign = TextAlign.Center,
                color = TangramTheme.colors.TGtextSecondary
            )
        }
    }
}
