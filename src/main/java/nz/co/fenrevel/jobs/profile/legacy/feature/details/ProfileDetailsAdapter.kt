/*
 * Renders a profile as RecyclerView rows, one row for each section number in the filtered
 * defaultSections. Each section number serves as both view type and stable id, and
 * onCreateViewHolder maps it to a holder built with the fragment and the listeners. On bind, the
 * tier holder gets a tier derived from the profile's tier details, and every other profile holder
 * gets the whole profile. The update methods swap in new data, then notify only the rows whose
 * section matches, because the row list itself is fixed once built.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierBronze
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierGold
import nz.co.fenrevel.jobs.profile.legacy.data.JobProfileTierSilver
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.BaseProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCertificateViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileCvViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileEducationViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileExperiencesViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileHeaderViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSkillsViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileSummaryViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileTierViewHolder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder.ProfileWorkPreferenceViewHolder
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.Tier

@Instrumented
class ProfileDetailsAdapter(
        private val fragment: Fragment,
        private var profile: JobProfile,
        private var callToActions: List<CallToActionDetails>,
        private val defaultSections: IntArray,
        private val updateVisibilityListener: ProfileDetailsViewHolder.OnProfileVisibilityUpdatedListener,
        private val updateProfileListeners: ProfileDetailsListener
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once during construction from the constructor data, so later calls to updateProfile
     * or updateCallToActions never add or remove rows.
     */
    private val sections: List<Int> = getFilteredSections()

    /**
     * Keeps the order of defaultSections and any duplicates. For example, [0, 1, 2, 3, 4] with no
     * call to actions and no work preference yields [0, 1, 4].
     */
    private fun getFilteredSections(): ArrayList<Int> {
        val filteredSections = ArrayList<Int>()
        for (sectionType in defaultSections) {
            when (sectionType) {
                // Section 2 is only shown when there are call to actions
                2 -> if (callToActions.isNotEmpty()) {
                    filteredSections.add(sectionType)
                }
                // Section 3 (work preferences) needs a work preference on the profile
                3 -> if (profile.workPreference != null) {
                    filteredSections.add(sectionType)
                }
                else -> filteredSections.add(sectionType)
            }
        }
        return filteredSections
    }

    /**
     * Valid view types are 0 to 9, matching the section numbers; any other number in
     * defaultSections throws when its row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ProfileHeaderViewHolder.newInstance(fragment, parent)
            }
            1 -> ProfileDetailsViewHolder.newInstance(fragment, parent, updateProfileListeners, updateVisibilityListener)
            2 -> ProfileTierViewHolder.newInstance(fragment, parent, updateProfileListeners)
            3 -> ProfileWorkPreferenceViewHolder.newInstance(fragment, parent, updateProfileListeners)
            4 -> ProfileSummaryViewHolder.newInstance(fragment, parent, updateProfileListeners)
            5 -> ProfileExperiencesViewHolder.newInstance(fragment, parent, updateProfileListeners)
            6 -> ProfileEducationViewHolder.newInstance(fragment, parent, updateProfileListeners)
            7 -> ProfileSkillsViewHolder.newInstance(fragment, parent, updateProfileListeners)
            8 -> ProfileCvViewHolder.newInstance(fragment, parent, updateProfileListeners)
            9 -> ProfileCertificateViewHolder.newInstance(fragment, parent, updateProfileListeners)
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    /**
     * The when takes the first matching branch, so a ProfileTierViewHolder receives the tier even
     * if it also matches the later type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val viewHolder = holder) {
            is ProfileTierViewHolder -> viewHolder.updateViewHolder(getTierFromProfile())
            is BaseProfileDetailsViewHolder -> viewHolder.updateViewHolder(profile)
        }
    }

    /**
     * Lets profile holders release their state when RecyclerView reuses them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseProfileDetailsViewHolder) holder.onRecycled()
    }

    /**
     * Missing tier details or an unrecognised achieved tier fall back to bronze. nextSteps is null
     * whenever the next tier or the items are missing, and then becomes 0. For example, no
     * tierNext gives JobProfileTierBronze(0).
     */
    private fun getTierFromProfile(): JobProfileTier {
        val jobProfileTierDetails = profile.properties?.jobProfileTierDetails
        val tierAchieved = jobProfileTierDetails?.tierAchieved?.let { Tier.fromString(it) }
        val nextTier = jobProfileTierDetails?.tierNext?.let { Tier.fromString(it) }
        val nextSteps = jobProfileTierDetails?.items?.let { nextTier?.getNextStep(it) }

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
     * A section number that appears twice in defaultSections gives two rows with the same id.
     */
    override fun getItemId(position: Int): Long {
        return sections[position].toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return sections[position]
    }

    /**
     * Only rows of the given section are rebound, although the new profile is also used the next
     * time any other row binds.
     */
    fun updateProfile(profile: JobProfile, section: Int) {
        this.profile = profile
        updateSection(section)
    }

    /**
     * Only section 2 is rebound; if section 2 was filtered out at construction, there is no row to
     * refresh.
     */
    fun updateCallToActions(profile: JobProfile, callToActions: List<@JvmSuppressWildcards CallToActionDetails>) {
        this.profile = profile
        this.callToActions = callToActions
        updateSection(2)
    }

    /**
     * Scans every position for a matching view type. For example, with sections [0, 1, 4], section
     * 4 notifies only position 2, and a missing section notifies nothing.
     */
    private fun updateSection(section: Int) {
        val positions = ArrayList<Int>()
        for (i in 0 until itemCount) {
            if (getItemViewType(i) == section) positions.add(i)
        }

        for (pos in positions) {
            notifyItemChanged(pos)
        }
    }

    companion object

}
