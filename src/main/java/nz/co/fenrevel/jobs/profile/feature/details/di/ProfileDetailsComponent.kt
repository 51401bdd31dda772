/*
 * Declares the injection entry points for the profile details screen. The fragment and nine view
 * holder types each get their own inject overload, alongside the members inherited from
 * BaseJobsProfileComponent.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di

import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder

interface ProfileDetailsComponent : BaseJobsProfileComponent {
    /**
     * The overload that runs is chosen at compile time from the argument's declared type, so
     * callers must hold the concrete fragment or view holder type.
     */
    fun inject(fragment: ProfileDetailsFragment)

    /**
     * Every view holder class listed here has its own overload. A further view holder type needs a
     * new overload before it can be injected through this component.
     */
    fun inject(viewHolder: ProfileDetailsViewHolder)

    fun inject(viewHolder: ProfileTierViewHolder)

    fun inject(viewHolder: ProfileSummaryViewHolder)

    fun inject(viewHolder: ProfileExperiencesViewHolder)

    fun inject(viewHolder: ProfileEducationViewHolder)

    fun inject(viewHolder: ProfileCertificateViewHolder)

    fun inject(viewHolder: ProfileSkillsViewHolder)

    fun inject(viewHolder: ProfileCvViewHolder)

    fun inject(viewHolder: ProfileWorkPreferenceViewHolder)
}
