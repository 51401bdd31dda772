/*
 * Shows a profile's skills as removable chips inside a list item, or an empty-state panel when the
 * profile has none. The companion factory inflates the binding, and the init block injects the
 * profile manager and analytics logger from the fragment's component. Each call to
 * updateViewHolder clears the chip group, rewires the add button, and then either rebuilds the
 * chips or shows the empty state. Add taps are logged before being forwarded to
 * OnUpdateSkillsClickListener, while remove taps go straight to it, so the listener owns every
 * change to the skill list.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileSkillsBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.common.R as CommonR

class ProfileSkillsViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileSkillsBinding,
    private val listener: OnUpdateSkillsClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateSkillsClickListener
        ): ProfileSkillsViewHolder = ProfileSkillsViewHolder(
            fragment,
            ItemProfileSkillsBinding.inflate(LayoutInflater.from(fragment.context), parent, false),
            listener
        )
    }

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Cleared rather than disposed in onRecycled, so it stays usable if the holder is bound again.
     */
    private val disposables = CompositeDisposable()

    init {
        // Injection runs during construction, so analyticsLogger is set before any click listener
        // created in updateViewHolder can fire.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // A null skill list is treated like an empty one, so it leads to the empty state.
        val skills = profile.skills ?: emptyList()

        // Holders are reused across binds, so old chips must be removed first, or chips from
        // earlier profiles would pile up on each rebind.
        binding.skillsChipGroup.removeAllViews()

        binding.addImageButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-skills-add-more-skills",
                ProfileGenericClickAction
            )
            // Passes profile.skills as it is, which may be null, not the defaulted list above.
            listener.onAddSkillsClick(profile.profileId, profile.skills)
        }

        // For example, three skills give three chips and the contents container, while zero or
        // null skills hide the contents and show the empty state.
        if (skills.isNotEmpty()) {
            skills.forEach {
                binding.skillsChipGroup.addView(createChipView(it))
            }
            showContents()
        } else {
            showSkillsEmptyState(profile)
        }
    }

    /**
     * Fills the shared empty-state layout with skills text and image. Its call-to-action opens the
     * same add-skills flow as the add button but logs a different event name.
     */
    private fun showSkillsEmptyState(profile: JobProfile) {
        binding.contentsContainer.visibility = View.GONE
        with(binding.emptyStateContainer) {
            titleTextView.setText(R.string.profile_details_skills)
            imageView.setImageResource(R.drawable.vd_empty_state_skills)
            descriptionTextView.setText(R.string.profile_details_empty_state_skills_description)
            callToActionButton.setText(R.string.profile_details_empty_state_skills_call_to_action)
            callToActionButton.setOnClickListener {
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-add-skills",
                    ProfileGenericClickAction
                )
                listener.onAddSkillsClick(profile.profileId, profile.skills)
            }
            root.visibility = View.VISIBLE
        }
    }

    private fun showContents() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    private fun createChipView(skillItem: JobSkill): Chip {
        // The chip is built in code rather than inflated, so it is wrapped in the common Theme to
        // get its chip styling.
        return Chip(ContextThemeWrapper(fragment.context, CommonR.style.Theme), null, 0).apply {
            isCloseIconVisible = true
            isClickable = true
            setCloseIconResource(R.drawable.vd_chip_cancel)
            text = skillItem.name
            closeIconTint =
                ContextCompat.getColorStateList(context, R.color.skill_chip_icon_color_selector)
            chipBackgroundColor =
                ContextCompat.getColorStateList(context, R.color.skill_chip_background_color_selector)
            // Only notifies the listener; the chip stays on screen until the next updateViewHolder
            // rebuilds the group from the profile.
            setOnCloseIconClickListener {
                listener.onRemoveSkillClick(skillItem)
            }
        }
    }

    interface OnUpdateSkillsClickListener {
        fun onAddSkillsClick(profileId: Int, skillList: List<JobSkill>?)
        fun onRemoveSkillClick(skill: JobSkill)
    }
}
