package nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs

/**
 * Callback signatures for the Applied Jobs stripe.
 */
data class AppliedJobCallback(
    val onCardClick: (listingId: String) -> Unit,
    val onSeeAll: () -> Unit,
)
