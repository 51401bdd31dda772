/*
 * Carries the activity-level flag for whether a photo upload is running.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums

data class PremiumsActivityState(
    val isPhotoUploadInProgress: Boolean
)
