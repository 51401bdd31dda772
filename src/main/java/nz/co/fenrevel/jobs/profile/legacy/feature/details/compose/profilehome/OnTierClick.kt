/*
 * Adapts the activity's onTierClick to a one-argument function value, and a null tier is forwarded
 * as null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

internal class OnTierClick(
    private val receiver: JobsProfileHomeActivity,
) : (Int?) -> Unit {

    override fun invoke(tier: Int?) {
        receiver.onTierClick(tier)
    }
}
