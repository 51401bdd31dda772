/*
 * Wraps the view model's resetActions as a no-argument function value.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class ResetActionsReference(
    private val viewModel: JobProfileHomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.resetActions()
    }
}
