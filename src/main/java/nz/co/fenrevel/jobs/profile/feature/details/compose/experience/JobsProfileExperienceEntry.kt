/*
 * Renders one work-experience cell for the profile details screen as a top-aligned column. The
 * column shows the job title with an edit icon, then a company/location line, then the dates, then
 * an optional two-line description. The only interaction is tapping the icon, which hands the
 * displayed WorkExperience back through editExperience; all other content is read-only.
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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.DateDisplay
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * A single cell displaying a work experience's information + a pencil button that allows users to edit the work
 * experience information
 *
 * @param modifier [Modifier]
 * @param workExperience The work experience contained in this cell
 * @param location The location shown next to the company name, if any
 * @param editExperience Callback when the user taps the edit button for a particular experience
 */
@Composable
fun JobsProfileExperienceEntry(
    modifier: Modifier = Modifier,
    workExperience: WorkExperience,
    location: String?,
    editExperience: (WorkExperience) -> Unit
) {
    // The "Experience Cell" test tag is applied after the caller's modifier, so tests can find
    // each entry whatever modifier is passed.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .testTag("Experience Cell")
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // A null job title renders as an empty string, so the row and its edit icon still
            // appear.
            TGBodyBold(
                text = workExperience.jobTitle ?: "",
                modifier = Modifier.fillMaxWidth(fraction = 0.9f)
            )
            // The weighted spacer takes whatever width is left after the title and icon are
            // measured, keeping the icon after the title.
            Spacer(modifier = Modifier.weight(0.9f))
            // The click passes the same workExperience instance this cell was built from, so the
            // caller knows which entry to edit.
            TGIcon(
                R.drawable.vd_edit,
                stringResource(id = R.string.edit_work_experience),
                modifier = Modifier.clickable { editExperience(workExperience) }
            )
        }

        // Four dp of space separates the title row from the company line.
        Spacer(modifier = Modifier.height(4.dp))

        CompanyAndLocationDisplay(
            workExperience.companyName,
            location
        )

        DateDisplay(
            startMonth = workExperience.startDateMonth,
            startYear = workExperience.startDateYear,
            endMonth = workExperience.endDateMonth,
            endYear = workExperience.endDateYear,
        )

        // This spacer is drawn even when there is no description, leaving four dp of trailing
        // space.
        Spacer(modifier = Modifier.height(4.dp))

        // A null description renders nothing; a long one is cut to two lines.
        workExperience.description?.let { description ->
            TGBodyCompact(text = description, maxLines = 2)
        }
    }
}

@Composable
private fun CompanyAndLocationDisplay(
    companyName: String?,
    location: String?
) {
    // With both values, e.g. company "Acme" and location "Wellington", the subtitle resource
    // formats them in that order; with only a location, the location alone is shown; otherwise the
    // company or an empty string is used.
    val companyAndLocationText = when {
        companyName != null && location != null -> stringResource(
            R.string.profile_details_experience_subtitle,
            companyName,
            location,
        )
        location != null -> location
        else -> companyName.orEmpty()
    }

    // An empty result skips the text entirely, so a missing company and location leave no blank
    // line.
    if (companyAndLocationText.isNotEmpty()) {
        TGBodyCompact(
            text = companyAndLocationText,
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
