/*
 * Renders one work-experience entry as a column: a bold job title beside an edit icon, then a
 * company/location line, the start-to-end date range via DateDisplay, and an optional short
 * description. The entry never edits itself; tapping the icon hands the entry to the caller
 * through editExperience. CompanyAndLocationDisplay draws nothing when both values are null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.experience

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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.DateDisplay
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileExperienceEntry(
    modifier: Modifier = Modifier,
    workExperience: WorkExperience,
    location: String?,
    editExperience: (experience: WorkExperience) -> Unit,
) {
    Column(
        modifier.fillMaxWidth().testTag("Experience Cell"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null jobTitle shows as empty text. The title takes 90% of the row width, and the
            // weighted spacer plus the icon share what is left.
            TGBodyBold(workExperience.jobTitle ?: "", modifier = Modifier.fillMaxWidth(0.9f))
            Spacer(modifier = Modifier.weight(0.9f))
            // The click passes back the same WorkExperience this entry was built from, so the
            // caller can tell which entry to edit.
            TGIcon(
                id = R.drawable.vd_edit,
                contentDescription = stringResource(id = R.string.edit_work_experience),
                modifier = Modifier.clickable { editExperience(workExperience) }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        CompanyAndLocationDisplay(workExperience.companyName, location)
        DateDisplay(
            month = workExperience.startDateMonth,
            year = workExperience.startDateYear,
            endMonth = workExperience.endDateMonth,
            endYear = workExperience.endDateYear
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A null description adds nothing below the spacer, and a long one is cut to two lines.
        workExperience.description?.let { desc ->
            TGBodyCompact(text = desc, maxLines = 2)
        }
    }
}

// Shows company and location together when both are known, otherwise whichever one is present.
@Composable
private fun CompanyAndLocationDisplay(companyName: String?, location: String?) {
    val text: String = if (companyName != null && location != null) {
        stringResource(R.string.profile_details_experience_subtitle, companyName, location)
    } else {
        // With only one value present, concatenation yields just that value: company "Harbour
        // Cafe" with a null location gives "Harbour Cafe". If both are null the result is "", and
        // the check below then skips drawing.
        var result = ""
        result += companyName ?: ""
        result += location ?: ""
        result
    }

    if (text.isNotEmpty()) {
        TGBodyCompact(
            text = text,
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
