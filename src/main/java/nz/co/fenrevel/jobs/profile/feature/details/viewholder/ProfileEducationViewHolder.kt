/*
 * Shows a profile's education entries as rows in a linear layout, limited by an integer resource
 * until the show-more toggle is checked. A non-null but empty list shows an empty-state panel
 * instead. Each bind rebuilds the rows from scratch and reattaches the toggle, add and row-edit
 * handlers, which report through OnUpdateEducationClickListener and log an analytics event.
 * showEmptyState and showContents switch the same two containers, so whichever branch a bind takes
 * overrides what an earlier profile left on a reused holder.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileEducationBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile

internal class ProfileEducationViewHolder(private val fragment: Fragment,
                                          private val binding: ItemProfileEducationBinding,
                                          private val listener: OnUpdateEducationClickListener
):
        BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger
    private val disposables = CompositeDisposable()

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    companion object {

        fun newInstance(
                fragment: Fragment,
                parent: ViewGroup,
                listener: OnUpdateEducationClickListener): ProfileEducationViewHolder {
            val binding = ItemProfileEducationBinding.inflate(
                    LayoutInflater.from(fragment.context), parent, false)
            return ProfileEducationViewHolder(fragment, binding, listener)
        }
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        // Only a non-null empty list leads to the empty state. A null list skips the row building
        // below but still shows the contents container and the add button.
        if (profile.education != null && profile.education!!.isEmpty()) {
            showEmptyState()
            return
        }

        // Clears rows from the previous bind so entries are not added twice.
        binding.educationsLinearLayout.removeAllViews()
        profile.education?.let { educations ->
            val initiallyDisplayCount = fragment.resources.getInteger(R.integer.profile_education_limit)
            // The toggle's checked state is not reset here, so an expanded list stays expanded
            // across rebinds of this holder. For example, with a limit of 3 and 5 entries,
            // unchecked shows 3 rows and checked shows 5.
            val displayCount = if (binding.showMoreToggleButton.isChecked) {
                educations.size
            } else {
                min(educations.size, initiallyDisplayCount)
            }

            for (i in 0 until displayCount) {
                binding.educationsLinearLayout.addView(createEducationView(educations[i]))
            }

            // The toggle appears only when there are more entries than the limit.
            binding.showMoreToggleButton.visibility =
                if (educations.size > initiallyDisplayCount) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.showMoreToggleButton.setOnClickListener {
                // Adds or removes only the entries past the limit. Collapsing always removes at
                // index initiallyDisplayCount because each removal shifts the next row into that
                // slot. With a limit of 3 and 5 entries, expanding adds entries 3 and 4, and
                // collapsing removes the view at index 3 twice.
                for (i in (initiallyDisplayCount until educations.size)) {
                    binding.showMoreToggleButton.isEnabled = false
                    if (binding.showMoreToggleButton.isChecked) {
                        // Checked to expand
                        binding.educationsLinearLayout.addView(createEducationView(educations[i]))
                    }
                    else {
                        // Unchecked to collapse
                        binding.educationsLinearLayout.removeViewAt(initiallyDisplayCount)
                    }
                    binding.showMoreToggleButton.isEnabled = true
                }

                // Send in analytics
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-education-show-more",
                    ProfileGenericClickAction
                )
            }
        }

        // The listener is called before the analytics event is logged.
        binding.addImageButton.setOnClickListener {
            listener.onAddEducationClick()
            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-add-education",
                ProfileGenericClickAction)
        }

        showContents()
    }

    /**
     * Each row's edit callback passes the row id to the listener, which toRowItem sets to
     * educationId.
     */
    private fun createEducationView(education: Education): RowItemView {
        val context = fragment.requireContext()
        return RowItemView(context).also { rowItemView ->
            rowItemView.setRowItem(education.toRowItem(), object: RowItemView.OnEditListener {
                override fun onEdit(id: Int) {
                    listener.onEditEducationClick(id)
                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-edit-education",
                        ProfileGenericClickAction)
                }
            })
        }
    }

    /**
     * Hides the list and fills the shared empty-state layout with education text and an image. Its
     * call-to-action reports an add click, as addImageButton does, but logs its own analytics
     * label.
     */
    private fun showEmptyState() {
        binding.contentsContainer.visibility = View.GONE

        val emptyStateContainer = binding.emptyStateContainer
        emptyStateContainer.titleTextView.setText(R.string.profile_details_education)
        emptyStateContainer.imageView.setImageResource(R.drawable.vd_empty_state_education)
        emptyStateContainer.descriptionTextView.setText(R.string.profile_details_empty_state_education_description)
        emptyStateContainer.callToActionButton.setText(R.string.profile_details_empty_state_education_call_to_action)
        emptyStateContainer.callToActionButton.setOnClickListener {
            listener.onAddEducationClick()
            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-cta-add-education",
                ProfileGenericClickAction)
        }
        emptyStateContainer.root.visibility = View.VISIBLE
    }

    /**
     * Undoes showEmptyState, which is needed when a holder that showed the empty state is bound to
     * a profile that has entries.
     */
    private fun showContents() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    /**
     * isCurrent becomes ongoing, and the start and end months and years pass through unchanged.
     */
    private fun Education.toRowItem() = RowItemView.RowItem(
        educationId,
        educationProviderName,
        qualification,
        startMonth = startDateMonth,
        startYear = startDateYear,
        endMonth = endDateMonth,
        endYear = endDateYear,
        ongoing = isCurrent
    )

    interface OnUpdateEducationClickListener {

        fun onEditEducationClick(educationId: Int)

        fun onAddEducationClick()
    }
}
