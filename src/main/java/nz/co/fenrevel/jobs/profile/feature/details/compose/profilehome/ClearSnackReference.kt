/*
 * Wraps the view model's clearSnack as a no-argument function value that can be passed around.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

internal class ClearSnackReference(
    private val viewModel: JobProfileHomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.clearSnack()
    }
}
