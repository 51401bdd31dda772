/*
 * Wraps the activity's removeSkill as a function of a nullable Int and forwards the value without
 * a null check.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class RemoveSkill(
    private val receiver: JobsProfileHomeActivity,
) : (Int?) -> Unit {

    override fun invoke(activity: Int?) {
        receiver.removeSkill(activity)
    }
}
