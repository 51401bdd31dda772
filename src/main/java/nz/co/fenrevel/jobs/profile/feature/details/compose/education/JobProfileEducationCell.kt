/*
 * Renders a profile's education section: a header row with a title, then either an empty-state
 * prompt or one entry per education item. Every add and edit action goes through the single
 * onEditClick callback. A null argument asks to add a new record, and a specific Education asks to
 * edit that record.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.education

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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.JobProfileProviderEntry
import nz.co.fenrevel.wrapper.model.Education
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon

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
            // The title is measured at 90% of the row's width. The weighted spacer is measured
            // after the title and icon, so it takes whatever width is left and pushes the icon to
            // the end.
            TGBodyBold(
                text = stringResource(R.string.profile_details_education),
                modifier = Modifier.fillMaxWidth(0.9f)
            )
            Spacer(modifier = Modifier.weight(0.9f))

            // The header add icon appears only when entries exist, because the empty state below
            // has its own add button.
            if (educationList.isNotEmpty()) {
                TGIcon(
                    icon = R.drawable.vd_add,
                    contentDescription = stringResource(R.string.profile_details_add_education),
                    modifier = Modifier.clickable {
                        // Passing null here means a new record is wanted, not an edit.
                        onEditClick(null)
                    })
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // An empty list shows the empty-state prompt instead of any entries.
        if (educationList.isEmpty()) {
            EmptyProfileDisplay(
                emptyIconResId = R.drawable.vd_empty_state_education,
                description = stringResource(R.string.profile_details_empty_state_education_description),
                buttonText = stringResource(R.string.profile_details_add_education),
                onButtonClick = { onEditClick(null) }
            )
        } else {
            // A null provider name or qualification is shown as an empty string. Each entry's edit
            // action passes back that entry's own Education.
            educationList.forEach { education ->
                JobProfileProviderEntry(
                    id = education.educationId,
                    title = education.educationProviderName ?: "",
                    description = education.qualification ?: "",
                    startDateMonth = education.startDateMonth,
                    startDateYear = education.startDateYear,
                    endDateMonth = education.endDateMonth,
                    endDateYear = education.endDateYear,
                    onEditClick = { onEditClick(education) }
                )
                // This gap follows every entry, including the last.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
