/*
 * Passes a profile id and a file id, in that order, to the activity's openFile.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class OpenFileReference(
    private val activity: JobsProfileHomeActivity
) : Function2<Int, Int, Unit> {
    override fun invoke(profileId: Int, fileId: Int) {
        activity.openFile(profileId, fileId)
    }
}
