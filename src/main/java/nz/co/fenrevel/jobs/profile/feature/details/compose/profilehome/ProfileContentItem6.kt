/*
 * Shows the work-preference section of a profile lazy list item: a divider, then a cell with
 * caller-formatted pay, the selected work types as localised labels, and a notice period derived
 * from the preference's weeks of notice.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.preference.JobsProfileWorkPreferenceCell
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.NoticePeriod
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGDivider

class ProfileContentItem6(
    private val payDisplay: String,
    private val preference: WorkPreference?,
    private val editWorkPreference: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            TGDivider()

            // Comma-separated selected work types, or null when none are selected
            val workTypes = buildList {
                // Labels are added in the fixed order full-time, part-time, permanent, contract,
                // and a null preference or flag counts as unselected; for example, fullTime and
                // contract both true give those two labels joined by a comma and a space.
                if (preference?.fullTime == true) add(stringResource(R.string.type_full_time))
                if (preference?.partTime == true) add(stringResource(R.string.type_part_time))
                if (preference?.permanent == true) add(stringResource(R.string.type_permanent))
                if (preference?.contract == true) add(stringResource(R.string.type_contract_temp))
            }.joinToString().ifBlank { null }

            JobsProfileWorkPreferenceCell(
                pay = payDisplay,
                types = workTypes,
                noticePeriod = NoticePeriod.fromWeeksNotice(preference?.weeksNotice),
                onEditClick = editWorkPreference
            )
        }
    }
}
