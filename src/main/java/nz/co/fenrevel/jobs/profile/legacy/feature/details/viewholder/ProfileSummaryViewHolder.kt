/*
 * Shows a profile's summary text in a list row, or an empty-state panel that prompts the user to
 * add one. The edit button and the empty-state button each log their own analytics event and then
 * call EditSummaryListener.onEditSummary. Dependencies are injected from the fragment's component
 * during construction. No resources are held between binds, so recycling needs no cleanup.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileSummaryBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
class ProfileSummaryViewHolder(
    fragment: Fragment,
    private val binding: ItemProfileSummaryBinding,
    private val listener: EditSummaryListener
) : BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun updateViewHolder(profile: JobProfile) {
        // isNullOrBlank sends a whitespace-only summary such as "   " to the empty state, the same
        // as null or "".
        if (!profile.basics.summary.isNullOrBlank()) {
            binding.summaryTextView.setText(profile.basics.summary)
            showContents()
        } else {
            showEmptyState()
        }

        // Wired after the branch, so the edit button works in both the contents and the empty
        // state.
        binding.editImageButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                screenName = "profile",
                buttonName = "profile-edit-summary",
                action = ProfileGenericClickAction
            )
            listener.onEditSummary()
        }
    }

    override fun onRecycled() {
        // no-op
    }

    private fun showEmptyState() {
        // The empty state fills its title, image, text and button each time because recycled
        // holders share the same views.
        binding.contentsContainer.visibility = View.GONE
        binding.emptyStateContainer.titleTextView.setText(R.string.profile_details_summary)
        binding.emptyStateContainer.imageView.setImageResource(R.drawable.vd_empty_state_summary)
        binding.emptyStateContainer.descriptionTextView.setText(
            R.string.profile_details_empty_state_summary_description
        )
        binding.emptyStateContainer.callToActionButton.setText(
            R.string.profile_details_empty_state_summary_call_to_action
        )
        // Uses a different analytics button name from the edit button, but both lead to the same
        // listener call.
        binding.emptyStateContainer.callToActionButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(
                screenName = "profile",
                buttonName = "profile-cta-add-summary",
                action = ProfileGenericClickAction
            )
            listener.onEditSummary()
        }
        binding.emptyStateContainer.root.visibility = View.VISIBLE
    }

    private fun showContents() {
        // Both visibilities are set so that a holder previously showing the empty state switches
        // cleanly back to the content.
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    interface EditSummaryListener {
        fun onEditSummary()
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: EditSummaryListener
        ): ProfileSummaryViewHolder {
            // Inflated without attaching, because RecyclerView adds the returned holder's root
            // view itself.
            val binding = ItemProfileSummaryBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            )
            return ProfileSummaryViewHolder(fragment, binding, listener)
        }
    }
}
