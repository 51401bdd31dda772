package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the profile reaches the minimum quality, overall and for each required section.
 */
@Parcelize
data class JobsHomeProfileMinimumQuality(
    val isMinimumQualityAchieved: Boolean?,
    val basicsState: MinimumQuality,
    val workPreferenceState: MinimumQuality,
    val workExperienceState: MinimumQuality,
) : Parcelable
