/*
 * Wraps the activity's openWizard as a no-argument function value with no result.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class OpenWizard(
    private val receiver: JobsProfileHomeActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.openWizard()
    }
}
