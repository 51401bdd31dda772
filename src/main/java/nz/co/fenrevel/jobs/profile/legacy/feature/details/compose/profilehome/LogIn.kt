/*
 * Wraps the activity's logIn as a no-argument function value that returns Unit.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class LogIn(
    private val receiver: JobsProfileHomeActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.logIn()
    }
}
