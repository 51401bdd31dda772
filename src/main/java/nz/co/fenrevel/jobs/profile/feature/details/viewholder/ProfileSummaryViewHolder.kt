/*
 * Shows a profile's free-text summary inside a list item, or an empty-state panel when the summary
 * is null or blank. The factory inflates the binding, the init block injects the analytics logger,
 * and each updateViewHolder call chooses between the contents and the empty state. Both the edit
 * button and the empty-state call-to-action log a click event, each under its own name, and then
 * call EditSummaryListener.onEditSummary, which performs the edit itself.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileSummaryBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.wrapper.model.JobProfile

class ProfileSummaryViewHolder(
    fragment: Fragment,
    private val binding: ItemProfileSummaryBinding,
    private val listener: EditSummaryListener
) : BaseProfileDetailsViewHolder(binding.root) {

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: EditSummaryListener
        ): ProfileSummaryViewHolder = ProfileSummaryViewHolder(
            fragment,
            ItemProfileSummaryBinding.inflate(LayoutInflater.from(fragment.context), parent, false),
            listener
        )
    }

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    /**
     * There is nothing to release, because this holder keeps no subscriptions.
     */
    override fun onRecycled() {
        // Do nothing
    }

    override fun updateViewHolder(profile: JobProfile) {
        // Text made only of whitespace counts as missing, so such a summary shows the empty state
        // rather than a blank text view.
        if (!profile.basics.summary.isNullOrBlank()) {
            binding.summaryTextView.text = profile.basics.summary
            showContents()
        } else {
            showEmptyState()
        }
        // Set on every bind, whichever branch ran, so the edit button works in both states.
        binding.editImageButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-edit-summary",
                ProfileGenericClickAction
            )
            listener.onEditSummary()
        }
    }

    /**
     * Both containers' visibility is set explicitly each time, because a reused holder may have
     * shown the other state before.
     */
    private fun showEmptyState() {
        binding.contentsContainer.visibility = View.GONE
        with(binding.emptyStateContainer) {
            titleTextView.setText(R.string.profile_details_summary)
            imageView.setImageResource(R.drawable.vd_empty_state_summary)
            descriptionTextView.setText(R.string.profile_details_empty_state_summary_description)
            callToActionButton.setText(R.string.profile_details_empty_state_summary_call_to_action)
            callToActionButton.setOnClickListener {
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-cta-add-summary",
                    ProfileGenericClickAction
                )
                listener.onEditSummary()
            }
            root.visibility = View.VISIBLE
        }
    }

    private fun showContents() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    interface EditSummaryListener {
        fun onEditSummary()
    }
}
