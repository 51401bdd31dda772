/*
 * Exposes the view model's resetActions, not an activity method, as a no-argument function value.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class ResetActions(
    private val receiver: JobProfileHomeViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.resetActions()
    }
}
