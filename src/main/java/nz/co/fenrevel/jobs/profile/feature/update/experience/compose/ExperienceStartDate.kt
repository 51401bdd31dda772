/*
 * Renders the start-date row of an experience form, with an error caption above it when the
 * validation set flags the start date. The month and year become display text only when both are
 * present. The same nullable pair is passed back through launchStartDatePicker on tap, so the
 * caller decides what the picker starts from.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * @param month Selected month of the current work experience, if any.
 * @param year Selected year of the current work experience, if any.
 */
@Composable
fun ExperienceStartDate(
    modifier: Modifier = Modifier,
    month: Int?,
    year: Int?,
    validationErrors: Set<UpdateExperienceValidationError>,
    launchStartDatePicker: (month: Int?, year: Int?) -> Unit
) {
    // If either value is null the value text is empty; with month 3 and year 2021 the pattern
    // gives March 2021, with the month name in the default locale.
    val startDate = if (month != null && year != null) {
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        // LocalDate.of throws if month is outside 1 to 12, so callers must pass a real month; day
        // 1 only fills the date, since the pattern shows no day.
        formatter.format(
            LocalDate.of(year, month, 1)
        )
    } else {
        ""
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val invalidDate = validationErrors.contains(UpdateExperienceValidationError.MISSING_START_DATE)
            || validationErrors.contains(UpdateExperienceValidationError.INVALID_START_DATE)
        if (invalidDate) {
            // When both errors are in the set, the missing-date message is shown.
            val errorText = if (validationErrors.contains(UpdateExperienceValidationError.MISSING_START_DATE)) {
                stringResource(id = R.string.please_provide_a_start_date)
            } else {
                stringResource(id = R.string.future_date_not_allowed)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TGCaption(
                    text = errorText,
                    modifier = Modifier.padding(end = 16.dp),
                    color = TangramTheme.colors.TGvalidationFail,
                )
            }
            // This gap exists only while an error is shown, so the row shifts down only when the
            // date is invalid.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The click modifier goes to ImageTextRow's outer column, so the icon, label, value and
        // divider all respond to taps.
        ImageTextRow(
            modifier = Modifier.clickable(
                onClick = {
                    launchStartDatePicker(month, year)
                }
            ),
            iconRes = nz.norbenex.R.drawable.calendar,
            text = stringResource(id = R.string.start_date),
            valueText = startDate,
            contentDescription = null,
        )
    }


}
