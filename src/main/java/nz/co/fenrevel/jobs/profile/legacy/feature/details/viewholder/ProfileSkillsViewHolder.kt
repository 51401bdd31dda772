/*
 * Shows a profile's skills as removable chips in a list row, or an empty-state panel when the
 * profile has none. Each call to updateViewHolder rebuilds the chip group from scratch and rewires
 * the add button. It then shows exactly one of the contents container or the empty-state
 * container. Every click is first logged to analytics and then passed to
 * OnUpdateSkillsClickListener, either with the profile id and its raw skills list or with the
 * single skill whose close icon was tapped. Dependencies are injected while the holder is being
 * constructed, so they are ready before the first bind.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileSkillsBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobSkill

@Instrumented
class ProfileSkillsViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileSkillsBinding,
    private val listener: OnUpdateSkillsClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger
    private val disposables = CompositeDisposable()

    init {
        // Injection runs in init so the lateinit fields are set before any click handler created
        // in updateViewHolder can read them. Reading them earlier would throw
        // UninitializedPropertyAccessException.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        // clear, unlike dispose, drops the current subscriptions but leaves the container usable
        // for the next bind of this recycled holder.
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // A null skills list is treated as empty, so it leads to the empty state.
        val skills: List<JobSkill> = profile.skills ?: emptyList()
        // Drops chips from the previous bind. Without this, a recycled row would show the old
        // profile's chips followed by the new ones.
        binding.skillsChipGroup.removeAllViews()
        binding.addImageButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                screenName = "profile",
                buttonName = "profile-skills-add-more-skills",
                action = ProfileGenericClickAction
            )
            // Passes profile.skills rather than the local list, so the listener can receive null.
            listener.onAddSkillsClick(profile.profileId, profile.skills)
        }
        // For example, a profile with two skills gets two chips added in list order and the
        // contents are shown. With zero skills the empty state is shown instead.
        if (skills.isNotEmpty()) {
            skills.forEach { skill ->
                binding.skillsChipGroup.addView(createChipView(skill))
            }
            showContents()
        } else {
            showSkillsEmptyState(profile)
        }
    }

    private fun showSkillsEmptyState(profile: JobProfile) {
        // Both containers' visibility is set on every path because a recycled holder may arrive
        // with either one visible.
        binding.contentsContainer.visibility = View.GONE
        val emptyStateContainer = binding.emptyStateContainer
        emptyStateContainer.titleTextView.setText(R.string.profile_details_skills)
        emptyStateContainer.imageView.setImageResource(R.drawable.vd_empty_state_skills)
        emptyStateContainer.descriptionTextView.setText(R.string.profile_details_empty_state_skills_description)
        emptyStateContainer.callToActionButton.setText(R.string.profile_details_empty_state_skills_call_to_action)
        // The listener is replaced on each bind so the button reports the profile currently bound,
        // not a stale one.
        emptyStateContainer.callToActionButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                screenName = "profile",
                buttonName = "profile-add-skills",
                action = ProfileGenericClickAction
            )
            listener.onAddSkillsClick(profile.profileId, profile.skills)
        }
        emptyStateContainer.root.visibility = View.VISIBLE
    }

    private fun showContents() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    private fun createChipView(skill: JobSkill): Chip {
        // The chip is built in code with a theme-wrapped context, no attribute set and a zero
        // default style attribute. Its icon, colours and text are then set explicitly below.
        return Chip(
            ContextThemeWrapper(
                fragment.context,
                CommonR.style.Theme
            ),
            null,
            0
        ).apply {
            isCloseIconVisible = true
            isClickable = true
            setCloseIconResource(R.drawable.vd_chip_cancel)
            text = skill.name
            closeIconTint =
                ContextCompat.getColorStateList(context, R.color.skill_chip_icon_color_selector)
            chipBackgroundColor =
                ContextCompat.getColorStateList(context, R.color.skill_chip_background_color_selector)

            // Tapping the close icon only notifies the listener. The chip stays until
            // updateViewHolder runs again with new data.
            setOnCloseIconClickListener {
                listener.onRemoveSkillClick(skill)
            }
        }
    }

    /**
     * Receives every user action from this row. onAddSkillsClick is called from both the add
     * button and the empty-state button.
     */
    interface OnUpdateSkillsClickListener {
        fun onRemoveSkillClick(skill: JobSkill)

        fun onAddSkillsClick(profileId: Int, skillList: List<JobSkill>?)
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateSkillsClickListener
        ): ProfileSkillsViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself; parent is
            // still passed so layout params are resolved.
            val binding = ItemProfileSkillsBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            )
            return ProfileSkillsViewHolder(
                fragment,
                binding,
                listener
            )
        }
    }
}
