/*
 * Lays out one profile entry as a column: a bold title row with an edit icon, then secondary body
 * text, then the date range from DateDisplay, with 4 dp spacers between them. Tapping the icon
 * passes editId to editEntry. The date line disappears when the start month or year is null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobProfileProviderEntry(
    modifier: Modifier = Modifier,
    editId: Int?,
    title: String,
    body: String,
    month: Int?,
    year: Int?,
    endMonth: Int?,
    endYear: Int?,
    editEntry: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The title is measured first and takes 90% of the row width. The weighted spacer then
            // absorbs whatever is left after the icon is measured.
            TGBodyBold(text = title, modifier = Modifier.fillMaxWidth(0.9f))
            Spacer(modifier = Modifier.weight(.9f))
            TGIcon(
                id = R.drawable.vd_edit,
                contentDescription = "Edit Entry",
                modifier = Modifier.clickable {
                    // A null editId makes the tap do nothing, so editEntry is only called with a
                    // non-null id.
                    if (editId != null) editEntry(editId)
                }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        TGBodyCompact(body, color = TangramTheme.colors.TGtextSecondary)
        Spacer(modifier = Modifier.height(4.dp))
        DateDisplay(month, year, endMonth, endYear)
        // This trailing spacer keeps 4 dp below the entry even when DateDisplay emits nothing.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
