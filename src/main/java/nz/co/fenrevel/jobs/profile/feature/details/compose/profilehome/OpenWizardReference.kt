/*
 * Wraps the activity's openWizard call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class OpenWizardReference(
    private val activity: JobsProfileHomeActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.openWizard()
    }
}
