/*
 * Renders one entry of a profile section: a bold title with an edit icon on one row, then
 * secondary body text and a date range from DateDisplay, separated by 4dp spacers. The icon
 * reports the entry's id back through editEntry, so the caller decides which editor opens.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobProfileProviderEntry(
    modifier: Modifier = Modifier,
    entryId: Int?,
    title: String,
    body: String,
    startMonth: Int?,
    startYear: Int?,
    endMonth: Int?,
    endYear: Int?,
    editEntry: (entryId: Int) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title gets 90% of the row width, leaving the rest for the spacer and the edit
            // icon.
            TGBodyBold(
                text = title,
                modifier = Modifier.fillMaxWidth(0.9f),
            )
            Spacer(modifier = Modifier.weight(0.9f))
            // The icon itself is the click target, and clicks pass the non-null id to editEntry.
            TGIcon(
                drawableId = R.drawable.vd_edit,
                contentDescription = "Edit Entry",
                modifier = Modifier.clickable {
                    // Entries without an id cannot be edited
                    entryId?.let(editEntry)
                }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        TGBodyCompact(
            text = body,
            color = TangramTheme.colors.TGtextSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // When the start month or year is null, DateDisplay draws nothing, but the spacers around
        // it still take 8dp.
        DateDisplay(
            startMonth = startMonth,
            startYear = startYear,
            endMonth = endMonth,
            endYear = endYear
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}
