/*
 * Lays out a section header as a single row: bold title text at the start and, only when showIcon
 * is true, a tappable icon at the trailing edge.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

@Composable
fun TitleRow(
    title: String,
    showIcon: Boolean,
    iconRes: Int,
    contentDescription: String?,
    onCLick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TGBodyBold(
            text = title,
            modifier = Modifier.padding(end = 8.dp)
        )
        // This weight-1 spacer takes all leftover width, so the icon is pushed to the far end
        // however long the title is.
        Spacer(modifier = Modifier.weight(1f))

        if (showIcon) {
            // The click handler sits on the icon itself, so the row has no tap target when
            // showIcon is false.
            TGIcon(
                iconRes = iconRes,
                contentDescription = contentDescription,
                modifier = Modifier.clickable(onClick = onCLick)
            )
        }
    }
}
