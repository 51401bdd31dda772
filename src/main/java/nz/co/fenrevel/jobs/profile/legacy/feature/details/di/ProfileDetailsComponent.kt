/*
 * Declares the injection entry points for the profile details screen. There is one inject overload
 * for each of the nine row view holder types and one for ProfileDetailsFragment. The interface
 * extends BaseJobsProfileComponent, so anything that implements it must also provide what that
 * base interface declares.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileWorkPreferenceViewHolder

@Instrumented
interface ProfileDetailsComponent : BaseJobsProfileComponent {
    fun inject(viewHolder: ProfileDetailsViewHolder)
    fun inject(viewHolder: ProfileSummaryViewHolder)
    fun inject(viewHolder: ProfileTierViewHolder)
    fun inject(viewHolder: ProfileEducationViewHolder)
    fun inject(viewHolder: ProfileExperiencesViewHolder)
    fun inject(viewHolder: ProfileSkillsViewHolder)
    fun inject(viewHolder: ProfileCertificateViewHolder)
    fun inject(viewHolder: ProfileWorkPreferenceViewHolder)
    fun inject(viewHolder: ProfileCvViewHolder)
    fun inject(fragment: ProfileDetailsFragment)
}
