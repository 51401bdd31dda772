package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeProfilePersonalDetails

/**
 * The member's jobs profile as the jobs home shows it: how complete it is, its basics, its
 * minimum quality and tier, and whether it is still loading.
 */
@Parcelize
data class JobsHomeJobProfile(
    val state: JobProfileStates,
    val id: Int? = null,
    val basics: JobsHomeProfilePersonalDetails? = null,
    val minimumQuality: JobsHomeProfileMinimumQuality? = null,
    val active: Boolean = false,
    val isLoading: Boolean = false,
    val tier: JobProfileTier? = null,
) : Parcelable
