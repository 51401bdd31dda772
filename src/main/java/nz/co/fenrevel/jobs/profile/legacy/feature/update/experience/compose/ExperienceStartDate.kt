/*
 * Renders the start-date field of the experience editor. It turns the optional month and year into
 * display text, shows at most one validation caption above the field, and draws the field with
 * ImageTextRow. The whole row is clickable and passes the month and year it received, possibly
 * null, to the caller's picker callback. The composable keeps no state of its own, so the shown
 * date changes only when the caller supplies new values.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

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
import kotlin.Pair
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceValidationError
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ExperienceStartDate(modifier: Modifier = Modifier,
                        month: Int?,
                        year: Int?,
                        validationErrors: Set<UpdateExperienceValidationError>,
                        launchStartDatePicker: (month: Int?, year: Int?) -> Unit
)
{
  // Text appears only when both parts are set, so a month without a year, or a year without a
  // month, shows an empty value. For month 3 and any year, the pattern gives the full month name
  // in the default locale, followed by the four-digit year.
  val formattedStartDate = Pair(month, year).let { (startMonth, startYear) ->
    if (startMonth != null && startYear != null) {
      // LocalDate.of throws for a month outside 1 to 12, so a non-null month must be in that
      // range.
      val date = LocalDate.of(startYear, startMonth, 1) // Day is not relevant for the format, so 1 is used

      DateTimeFormatter.ofPattern("MMMM yyyy").format(date)
    } else {
      null
    }
  } ?: ""

  Column (modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start)
  {
    if(validationErrors.contains(UpdateExperienceValidationError.MISSING_START_DATE) ||
        validationErrors.contains(UpdateExperienceValidationError.INVALID_START_DATE))
    {
      // When both errors are present, the missing-date message takes precedence.
      val validationMessage = if (validationErrors.contains(UpdateExperienceValidationError.MISSING_START_DATE)) {
        stringResource(R.string.please_provide_a_start_date)
      } else {
        stringResource(R.string.future_date_not_allowed)
      }

      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        TGCaption(text = validationMessage,
          color = TangramTheme.colors.TGvalidationFail,
          modifier = Modifier.padding(end = 16.dp))
      }
      Spacer(modifier = Modifier.height(8.dp))
    }

    ImageTextRow(
      icon = nz.norbenex.R.drawable.calendar,
      text = stringResource(id = R.string.start_date),
      valueText = formattedStartDate,
      modifier = Modifier.clickable{launchStartDatePicker(month, year)},
      contentDescription = null as String?

    )
  }
}
