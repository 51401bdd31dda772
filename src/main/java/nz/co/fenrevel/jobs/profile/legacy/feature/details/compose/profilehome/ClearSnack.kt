/*
 * Wraps the view model's clearSnack as a no-argument function value that returns Unit.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class ClearSnack(
    private val receiver: JobProfileHomeViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.clearSnack()
    }
}
