/*
 * Renders the education section of a profile as a header row followed by either an empty-state
 * prompt or one entry per item in educationList. Every add control calls onEditClick with null,
 * while each entry's edit action passes that entry's Education, so the caller tells adding from
 * editing by the argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.education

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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.JobProfileProviderEntry
import nz.co.fenrevel.wrapper.model.Education
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

/**
 * Stateless: the list and the click handler both come from the caller, and nothing here changes
 * the list.
 */
@Composable
fun JobProfileEducationCell(
    modifier: Modifier = Modifier,
    educationList: List<Education>,
    onEditClick: (Education?) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title asks for 90% of the row width, leaving the last tenth for the spacer and
            // add icon.
            TGBodyBold(
                text = stringResource(id = R.string.profile_details_education),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
            )
            // The spacer's weight makes it take only the width left after the title and icon are
            // measured.
            Spacer(Modifier.weight(0.9f))
            // The header add icon appears only when there are entries, because the empty state
            // below already shows its own add button.
            if (educationList.isNotEmpty()) {
                TGIcon(
                    modifier = Modifier.clickable { onEditClick(null) },
                    id = R.drawable.vd_add,
                    contentDescription = stringResource(id = R.string.profile_details_add_education)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (educationList.isEmpty()) {
            EmptyProfileDisplay(
                imageRes = R.drawable.vd_empty_state_education,
                body = stringResource(id = R.string.profile_details_empty_state_education_description),
                buttonText = stringResource(id = R.string.profile_details_add_education),
                onAddClick = { onEditClick(null) }
            )
        } else {
            // Entries appear in list order; a null provider name or qualification becomes an empty
            // string, while the date parts are passed through unchanged.
            educationList.forEach { education ->
                JobProfileProviderEntry(
                    editId = education.educationId,
                    title = education.educationProviderName.orEmpty(),
                    body = education.qualification.orEmpty(),
                    month = education.startDateMonth,
                    year = education.startDateYear,
                    endMonth = education.endDateMonth,
                    endYear = education.endDateYear,
                    editEntry = { onEditClick(education) }
                )
                // The 8dp gap follows every entry, including the last one.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
