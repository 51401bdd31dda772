/*
 * Wraps the activity's editNextRolePreferences as a function value that takes an Int and a
 * nullable WorkPreference.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.WorkPreference

internal class EditNextRolePreferences(
    private val receiver: JobsProfileHomeActivity,
) : (Int, WorkPreference?) -> Unit {

    /**
     * A null preferences value is forwarded without a check.
     */
    override fun invoke(activity: Int, preferences: WorkPreference?) {
        receiver.editNextRolePreferences(activity, preferences)
    }
}
