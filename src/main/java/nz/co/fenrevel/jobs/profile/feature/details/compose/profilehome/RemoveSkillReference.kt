/*
 * Passes a skill id that may be null, unchanged, to the activity's removeSkill.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class RemoveSkillReference(
    private val activity: JobsProfileHomeActivity
) : Function1<Int?, Unit> {
    override fun invoke(skillId: Int?) {
        activity.removeSkill(skillId)
    }
}
