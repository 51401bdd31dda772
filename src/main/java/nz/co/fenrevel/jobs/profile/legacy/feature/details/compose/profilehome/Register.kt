/*
 * Turns the activity's register into a no-argument function value that returns nothing.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class Register(
    private val receiver: JobsProfileHomeActivity,
) : () -> Unit {

    override fun invoke() {
        receiver.register()
    }
}
