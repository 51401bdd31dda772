/*
 * RecyclerView adapter that shows a job profile as a list of sections, where each section number
 * is also the view type and the item id. The section list is filtered once, at construction, from
 * defaultSections, using the profile and call-to-actions passed in then. Binding dispatches on
 * holder type: the tier holder gets a tier computed from the profile's tier details, and profile
 * holders get the profile itself. updateProfile and updateCallToActions swap in new data and
 * rebind only the rows of the matching section.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.BaseProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeContent
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileHeaderViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.Tier

internal class ProfileDetailsAdapter(
    private val fragment: Fragment,
    private var profile: JobProfile,
    private var callToActions: List<CallToActionDetails>,
    private val defaultSections: IntArray,
    private val updateVisibilityListener: ProfileDetailsViewHolder.OnProfileVisibilityUpdatedListener,
    private val updateProfileListeners: ProfileDetailsListener
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed at construction, so later updates rebind existing rows but never add or remove a
     * section.
     */
    private val sections: List<Int> = getFilteredSections()

    /**
     * Keeps the order and any duplicates of defaultSections. Section 2 is kept only when there are
     * call-to-actions, and section 3 only when the profile has a work preference. Every other
     * number passes through. Example: [0, 2, 3, 4] with no call-to-actions and a work preference
     * gives [0, 3, 4].
     */
    private fun getFilteredSections(): ArrayList<Int> {
        val filteredArray = ArrayList<Int>()
        defaultSections.forEach {
            when (it) {
                2 -> if (callToActions.isNotEmpty()) filteredArray.add(it)
                3 -> if (profile.workPreference != null) filteredArray.add(it)
                else -> filteredArray.add(it)
            }
        }

        return filteredArray
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a section number from getItemViewType. Any value outside 0 to 9 throws
        // IllegalArgumentException.
        return when (viewType) {
            0 -> ProfileHeaderViewHolder.newInstance(fragment, parent)
            1 -> ProfileDetailsViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners,
                updateVisibilityListener
            )
            2 -> ProfileTierViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            3 -> ProfileWorkPreferenceViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            4 -> ProfileSummaryViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            5 -> ProfileExperiencesViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            6 -> ProfileEducationViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            7 -> ProfileSkillsViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            8 -> ProfileCvViewHolder.newInstance(fragment, parent, updateProfileListeners)
            9 -> ProfileCertificateViewHolder.newInstance(
                fragment,
                parent,
                updateProfileListeners
            )
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The first matching branch wins, so branch order matters for a holder that matches more
        // than one type. Holders matching none keep only what super bound.
        when (holder) {
            is ProfileTierViewHolder -> holder.updateViewHolder(getTierFromProfile())
            is BaseProfileDetailsViewHolder -> holder.updateViewHolder(profile)
            is ProfileCallToActionsStripeViewHolder -> holder.update(
                ProfileCallToActionsStripeContent(
                    profile,
                    callToActions
                )
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only BaseProfileDetailsViewHolder holders are told they were recycled.
        when (holder) {
            is BaseProfileDetailsViewHolder -> holder.onRecycled()
        }
    }

    /**
     * Missing tier details, items or next tier make nextSteps null, which becomes 0. An achieved
     * SILVER gives Silver with the next-step count, GOLD gives Gold, and any other value,
     * including no achieved tier, gives Bronze. Example: achieved SILVER with no next tier gives
     * JobProfileTierSilver(0).
     */
    private fun getTierFromProfile(): JobProfileTier {
        val tierDetails = profile.properties?.jobProfileTierDetails
        val tierAchieved = tierDetails?.tierAchieved?.let { Tier.fromString(it) }
        val tierNext = tierDetails?.tierNext?.let { Tier.fromString(it) }
        val tierItems = tierDetails?.items
        val nextSteps = if (tierDetails == null || tierItems == null || tierNext == null) {
            null
        } else {
            tierNext.getNextStep(tierItems)
        }

        return when (tierAchieved) {
            Tier.SILVER -> JobProfileTierSilver(nextSteps ?: 0)
            Tier.GOLD -> JobProfileTierGold
            else -> JobProfileTierBronze(nextSteps ?: 0)
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * The id is the section number, so duplicate sections share an id.
     */
    override fun getItemId(position: Int): Long {
        return sections[position].toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return sections[position]
    }

    /**
     * section is a section number, not a position, and every row showing that section is rebound.
     */
    fun updateProfile(profile: JobProfile, section: Int) {
        this.profile = profile
        updateSection(section)
    }

    fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        this.profile = profile
        this.callToActions = callToActions
        // Rebinds section 2 rows, which exist only if callToActions was non-empty at construction.
        updateSection(2)
    }

    /**
     * Notifies every position whose view type equals section. When no position matches, nothing is
     * notified.
     */
    private fun updateSection(section: Int) {
        (0 until itemCount)
            .filter { getItemViewType(it) == section }
            .forEach { notifyItemChanged(it) }
    }
}
