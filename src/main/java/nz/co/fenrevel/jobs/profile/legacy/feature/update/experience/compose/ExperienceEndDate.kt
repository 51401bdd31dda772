/*
 * Renders the end-date field of an experience form: a tappable row showing the chosen month and
 * year, with at most one validation caption above it. The date text is built from the nullable
 * month and year before layout, and the caption is picked from the validation set by a fixed
 * priority. Tapping the row hands the current month and year back to the caller, which owns the
 * picker and the state.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ExperienceEndDate(
    modifier: Modifier = Modifier,
    month: Int?,
    year: Int?,
    validationErrors: Set<UpdateExperienceValidationError>,
    launchEndDatePicker: (month: Int?, year: Int?) -> Unit
) {
    // Text appears only when both month and year are set; if either is null, the row shows an
    // empty value.
    val dateAsString = if (month != null && year != null) {
        // Day 1 is a placeholder because only the month and year are shown; a month outside 1..12
        // makes LocalDate.of throw.
        val date = LocalDate.of(year, month, 1)
        // MMMM spells out the full month name in the default locale, so month 3 renders as that
        // month's name followed by the four-digit year.
        DateTimeFormatter.ofPattern("MMMM yyyy").format(date)
    } else {
        ""
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Only these three errors belong to this field; any other entries in the set are ignored
        // here.
        if (validationErrors.contains(UpdateExperienceValidationError.MISSING_END_DATE) ||
            validationErrors.contains(UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE) ||
            validationErrors.contains(UpdateExperienceValidationError.INVALID_END_DATE)
        ) {
            // When several apply, the missing-date message wins, then the before-start message,
            // then the future-date message, so only one caption ever shows.
            val errorText = if (validationErrors.contains(UpdateExperienceValidationError.MISSING_END_DATE)) {
                stringResource(id = R.string.please_provide_an_end_date)
            } else if (validationErrors.contains(UpdateExperienceValidationError.END_DATE_BEFORE_START_DATE)) {
                stringResource(id = R.string.end_date_cant_be_before_start_date)
            } else {
                stringResource(id = R.string.future_date_not_allowed)
            }
            // Arrangement.End pushes the caption to the right edge, and the padding insets it by
            // 16dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TGCaption(
                    text = errorText,
                    modifier = Modifier.padding(end = 16.dp),
                    color = TangramTheme.colors.TGvalidationFail
                )
            }
            // This spacer adds a vertical gap below the error caption.
            Spacer(modifier = Modifier.height(8.dp))
        }

        ImageTextRow(
            modifier = Modifier
                .clickable { launchEndDatePicker(month, year) },
            icon = nz.norbenex.R.drawable.calendar,
            text = stringResource(id = R.string.end_date),
            valueText = dateAsString,
            contentDescription = null
        )
    }
}
