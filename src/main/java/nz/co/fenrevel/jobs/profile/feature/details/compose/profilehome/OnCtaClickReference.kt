package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * This class is a function reference to the onCTAClick function.
 */
internal class OnCtaClickReference(
    private val activity: JobsProfileHomeActivity
) : Function1<JobProfile, Unit> {
    /**
     * The profile must be non-null; it is forwarded directly to onCTAClick.
     */
    override fun invoke(profile: JobProfile) {
        activity.onCTAClick(profile)
    }
}
