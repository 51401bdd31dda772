/*
 * Shows a month and year date range as secondary compact text, formatting both ends with a full
 * month name and four-digit year and joining them through a range string resource.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DateDisplay(month: Int?, year: Int?, endMonth: Int?, endYear: Int?) {
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    // Nothing is emitted unless both start fields are set; the day is fixed at 1, and LocalDate.of
    // throws for a month outside 1 to 12.
    if (month != null && year != null) {
        val start = formatter.format(LocalDate.of(year, month, 1))
        // An end with only one of its two fields set counts as open-ended and shows the present
        // string instead.
        val end = if (endMonth != null && endYear != null) {
            formatter.format(LocalDate.of(endYear, endMonth, 1))
        } else {
            stringResource(R.string.profile_details_date_present)
        }

        TGBodyCompact(
            text = stringResource(R.string.profile_details_date_range, start, end),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
