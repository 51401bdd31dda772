/*
 * Describes a profile completion tier as a sealed, parcelable set of string and drawable resource
 * ids plus step progress, so a tier can travel in Android bundles and a when over tiers can be
 * exhaustive.
 */
package nz.co.fenrevel.jobs.profile.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface JobProfileTier : Parcelable {

    val level: Int

    @get:StringRes
    val tierNameResource: Int

    @get:StringRes
    val nextTierNameResource: Int

    @get:StringRes
    val badgeCDResource: Int

    @get:DrawableRes
    val badgeImageResource: Int

    val totalSteps: Int

    val nextStep: Int

    val nextStepProgress: Float

    @get:StringRes
    val captionTextResources: List<Int>

    @get:StringRes
    val buttonTextResources: List<Int>

    @get:StringRes
    val toastAchievementMessageResource: Int?
}
