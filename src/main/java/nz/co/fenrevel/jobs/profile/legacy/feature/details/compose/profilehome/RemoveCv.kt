/*
 * Adapts the activity's removeCV to a function value that takes one Int.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class RemoveCv(
    private val receiver: JobsProfileHomeActivity,
) : (Int) -> Unit {

    /**
     * The receiver method is spelled removeCV, which differs from this class's name.
     */
    override fun invoke(cv: Int) {
        receiver.removeCV(cv)
    }
}
