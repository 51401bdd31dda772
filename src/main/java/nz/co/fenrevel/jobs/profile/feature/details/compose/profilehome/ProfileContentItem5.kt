/*
 * Shows the next-role section of a profile lazy list item: a divider, then a next-role cell built
 * from an optional work preference and location and industry strings the caller has already
 * formatted, with the edit callback passed straight through.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.jobs.profile.data.RightToWork
import nz.co.fenrevel.jobs.profile.feature.details.compose.preference.JobsProfileNextRoleCell
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.norbenex.compose.TGDivider

class ProfileContentItem5(
    private val preference: WorkPreference?,
    private val nextRoleLocationDisplay: String,
    private val industryDisplay: String,
    private val editNextRole: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            TGDivider()

            // A null preference or missing titles gives an empty list rather than null, so the
            // cell always receives a list.
            val nextRoleTitles = preference?.nextRoleTitles ?: emptyList()
            val rightToWork = RightToWork.fromBackEnd(preference?.rightToWork)

            JobsProfileNextRoleCell(
                nextRoleTitles = nextRoleTitles,
                anything = preference?.openToAnything,
                rightToWork = rightToWork,
                location = nextRoleLocationDisplay,
                industry = industryDisplay,
                onEditClick = editNextRole
            )
        }
    }
}
