/*
 * Exposes the activity's openFile as a function value, and cv and cvVersion keep their order when
 * forwarded.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class OpenFile(
    private val receiver: JobsProfileHomeActivity,
) : (Int, Int) -> Unit {

    override fun invoke(cv: Int, cvVersion: Int) {
        receiver.openFile(cv, cvVersion)
    }
}
