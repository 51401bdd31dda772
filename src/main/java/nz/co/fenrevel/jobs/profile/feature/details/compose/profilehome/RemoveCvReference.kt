/*
 * Passes a file id to the activity's removeCV as a one-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class RemoveCvReference(
    private val activity: JobsProfileHomeActivity
) : Function1<Int, Unit> {
    override fun invoke(fileId: Int) {
        activity.removeCV(fileId)
    }
}
