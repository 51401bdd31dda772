/*
 * Passes a profile id and an optional work preference straight to the activity's
 * editWorkPreferences, forwarding null unchanged.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.WorkPreference

internal class EditWorkPreferencesReference(
    private val activity: JobsProfileHomeActivity
) : Function2<Int, WorkPreference?, Unit> {
    override fun invoke(profileId: Int, workPreference: WorkPreference?) {
        activity.editWorkPreferences(profileId, workPreference)
    }
}
