/*
 * Shows a start-to-end month range as one line of secondary-coloured text, built from nullable
 * month and year parts, with a "present" string resource when the end is incomplete.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DateDisplay(
    startMonth: Int?,
    startYear: Int?,
    endMonth: Int?,
    endYear: Int?,
) {
    // Nothing is drawn unless both start parts are present, and months outside 1 to 12 make
    // LocalDate.of throw.
    if (startMonth != null && startYear != null) {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        // Day 1 only makes the date valid, so month 3 and year 2020 format as "March 2020" in the
        // default locale.
        val startDate = LocalDate
            .of(startYear, startMonth, 1)
            .let(dateTimeFormatter::format)

        // Without a complete end date the range is shown as ongoing
        val endDate = when {
            endMonth == null || endYear == null -> null
            else ->
                LocalDate
                    .of(endYear, endMonth, 1)
                    .let(dateTimeFormatter::format)

        }
            ?: stringResource(R.string.profile_details_date_present)

        TGBodyCompact(
            text = stringResource(R.string.profile_details_date_range, startDate, endDate),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
