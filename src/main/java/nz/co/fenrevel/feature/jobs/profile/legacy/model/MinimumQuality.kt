package nz.co.fenrevel.feature.jobs.profile.legacy.model

/**
 * Whether one required section of the profile reaches the minimum quality.
 */
enum class MinimumQuality {
    MINIMUM_ACHIEVED,
    NOT_ACHIEVED,
}
