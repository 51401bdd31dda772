/*
 * Renders the end-date field of an experience form: it formats the given month and year for
 * display, shows at most one validation caption above the field, and makes the row tappable. All
 * state belongs to the caller. This composable only reads month, year and the error set, and it
 * reports taps back through launchEndDatePicker.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ExperienceEndDate(
    modifier: Modifier = Modifier,
    month: Int?,
    year: Int?,
    validationErrors: Set<UpdateExperienceValidationError>,
    launchEndDatePicker: (Int?, Int?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Text appears only when both month and year are non-null; otherwise the value is blank.
        // For example, month 3 and year 2021 give "March 2021" in an English locale. LocalDate.of
        // throws if month is outside 1..12.
        val endMonth = if (month != null && year != null) {
            DateTimeFormatter.ofPattern("MMMM yyyy").format(
                LocalDate.of(year, month, 1),
            )
        } else ""

        Spacer(modifier = Modifier.height(8.dp))
        // Only these three errors produce a caption; any other error in the set is ignored here.
        if (validationErrors.contains(UpdateExperienceValidationError.MISSING_END_DATE) ||
            validationErrors.contains(UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE) ||
            validationErrors.contains(UpdateExperienceValidationError.INVALID_END_DATE)
        ) {
            // The checks run in priority order. If the set holds both END_DATE_BEFORE_START_DATE
            // and INVALID_END_DATE, only the before-start message is shown.
            val errorText =
                if (validationErrors.contains(UpdateExperienceValidationError.MISSING_END_DATE)) {
                    stringResource(R.string.please_provide_an_end_date)
                } else if (validationErrors.contains(UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE)) {
                    stringResource(R.string.end_date_cant_be_before_start_date)
                } else {
                    // Because of the guard above, this branch is reached only when
                    // INVALID_END_DATE is present.
                    stringResource(R.string.future_date_not_allowed)
                }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The caption is right-aligned, with a 16dp gap from the end edge.
                TGCaption(
                    modifier = Modifier.padding(end = 16.dp),
                    color = TangramTheme.colors.TGvalidationFail,
                    text = errorText,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        ImageTextRow(
            modifier = Modifier
                .clickable {
                    // Passes the current month and year unchanged, including nulls when no date is
                    // set yet.
                    launchEndDatePicker(
                        month,
                        year,
                    )
                },
            iconRes = TangramR.drawable.calendar,
            text = stringResource(R.string.end_date),
            valueText = endMonth,
            contentDescription = null,
        )
    }
}
