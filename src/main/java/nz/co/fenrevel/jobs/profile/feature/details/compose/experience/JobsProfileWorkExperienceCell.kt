/*
 * Renders one work-experience entry as a Compose cell: a row with the bold job title and an edit
 * icon, then a secondary line with company and location, a start-to-end date line, and up to two
 * lines of description. The public composable reads fields from WorkExperience and passes the
 * nullable pieces to two private helpers, each of which draws nothing when its inputs are missing.
 * Edit clicks send the experience id back through the editExperience callback, so the caller
 * decides what editing does.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.experience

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileWorkExperienceCell(
    modifier: Modifier = Modifier,
    workExperience: WorkExperience,
    experienceLocation: String?,
    editExperience: (experienceId: Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().testTag("Experience Cell"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBodyBold(
                text = workExperience.jobTitle.orEmpty(),
                modifier = Modifier.fillMaxWidth(0.9f)
            )
            // The weighted spacer takes whatever width the title and icon leave, which pushes the
            // edit icon to the end of the row.
            Spacer(modifier = Modifier.weight(0.9f))
            TGIcon(
                iconRes = R.drawable.vd_edit,
                contentDescription = stringResource(R.string.edit_work_experience),
                modifier = Modifier
                    .clickable(onClick = {
                        val workExperienceId = workExperience.workExperienceId
                        if (workExperienceId != null) {
                            // An entry with a null id makes the click do nothing; the callback
                            // takes an Int, so the id goes through toInt first.
                            editExperience(workExperienceId.toInt())
                        }
                    })
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        val companyName = workExperience.companyName
        CompanyAndLocationDisplay(
            companyName = companyName,
            companyLocation = experienceLocation
        )

        DateDisplay(
            startCalendarMonth = workExperience.startDateMonth,
            startCalendarYear = workExperience.startDateYear,
            endCalendarMonth = workExperience.endDateMonth,
            endCalendarYear = workExperience.endDateYear
        )
        Spacer(modifier = Modifier.height(4.dp))

        // A null description is skipped entirely, and a long one is cut off after two lines.
        workExperience.description?.let {
            TGBodyCompact(
                text = it,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun CompanyAndLocationDisplay(
    companyName: String?,
    companyLocation: String?
) {
    // The subtitle resource is used only when both parts are present; otherwise whichever part
    // exists is shown alone, so company "Harbour Ltd" with a null location gives "Harbour Ltd".
    val companyDisplay = if (companyName != null && companyLocation != null) {
        stringResource(
            R.string.profile_details_experience_subtitle,
            companyName,
            companyLocation
        )
    } else {
        companyName.orEmpty() + (companyLocation ?: "")
    }

    // When both parts are null the result is an empty string and no text is drawn.
    if (companyDisplay.isNotEmpty()) {
        TGBodyCompact(
            text = companyDisplay,
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}

@Composable
private fun DateDisplay(
    startCalendarMonth: Int?,
    startCalendarYear: Int?,
    endCalendarMonth: Int?,
    endCalendarYear: Int?
) {
    // No date line appears unless both the start month and the start year are set; the month must
    // be 1 to 12, or LocalDate.of throws.
    if (startCalendarMonth != null && startCalendarYear != null) {
        // This pattern uses the default locale and gives the full month name and year, so month 3
        // and year 2021 become "March 2021".
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        val startDate = formatter.format(LocalDate.of(startCalendarYear, startCalendarMonth, 1))

        val endDate = if (endCalendarMonth != null && endCalendarYear != null) {
            formatter.format(LocalDate.of(endCalendarYear, endCalendarMonth, 1))
        } else {
            null
        }

        // If the end month or end year is missing, the "present" string is used, so an ongoing
        // role reads as running from its start date to the present.
        val dateRange = endDate ?: stringResource(R.string.profile_details_date_present)

        TGBodyCompact(
            text = stringResource(R.string.profile_details_date_range, startDate, dateRange),
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
