/*
 * Sealed contract for profile tiers: step progress plus resource ids for the badge, next-tier
 * name, captions and buttons.
 */
package nz.co.fenrevel.jobs.profile.api.objects

sealed interface JobProfileTier {
    val nextStep: Int
    val nextStepProgress: Float
    val totalSteps: Int

    val nextTierNameResource: Int
    val badgeImageResource: Int
    val badgeCDResource: Int

    val captionTextResources: List<Int>

    val buttonTextResources: List<Int>
}
