/*
 * Adapts the activity's editWorkPreferences to an (Int, WorkPreference?) function value, the same
 * shape as EditNextRolePreferences but with a different target.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.WorkPreference

internal class EditWorkPreferences(
    private val receiver: JobsProfileHomeActivity,
) : (Int, WorkPreference?) -> Unit {

    override fun invoke(activity: Int, preferences: WorkPreference?) {
        receiver.editWorkPreferences(activity, preferences)
    }
}
