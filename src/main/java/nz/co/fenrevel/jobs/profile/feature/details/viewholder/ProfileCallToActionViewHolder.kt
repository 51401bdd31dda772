/*
 * Binds one call-to-action stripe in the profile details list. Construction injects the analytics
 * logger from the fragment's profile details component. Each update then logs a displayed event,
 * picks an illustration by type, fills the title and button text, and sends button clicks to the
 * supplied callback with the same details.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.CallToActionStripeContentBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.StripeActionCallback
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType

internal class ProfileCallToActionViewHolder(fragment: Fragment, private val binding: CallToActionStripeContentBinding) : RecyclerView.ViewHolder(binding.root) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Injection must happen here, before any update, because update uses analyticsLogger straight
     * away.
     */
    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    fun update(callToActionDetails: CallToActionDetails, callback: StripeActionCallback) {
        // An event is logged on every update, so rebinding a recycled holder logs again. A null
        // type string is sent as an empty string.
        analyticsLogger.sendDisplayedCallToActionEvent("profile", callToActionDetails.callToActionType.stringValue ?: "")

        // Any type not listed below gets resource id 0, so that stripe shows no drawable.
        binding.imageView.setImageResource(
            when (callToActionDetails.callToActionType) {
            CallToActionType.ADD_WORK_EXPERIENCE -> R.drawable.vd_call_to_action_recent_work_experience
            CallToActionType.ADD_MORE_WORK_EXPERIENCE -> R.drawable.vd_call_to_action_previous_work_experience
            CallToActionType.ADD_WORK_PREFERENCES -> R.drawable.vd_call_to_action_pay
            CallToActionType.ADD_CV -> R.drawable.vd_call_to_action_cv
            CallToActionType.ADD_EDUCATION -> R.drawable.vd_call_to_action_education
            CallToActionType.ADD_SUMMARY -> R.drawable.vd_call_to_action_summary
            CallToActionType.UPDATE_VISIBILITY -> R.drawable.vd_call_to_action_visibility
            else -> 0 // Unsupported ones
        })
        binding.titleTextView.text = callToActionDetails.title
        binding.actionButton.text = callToActionDetails.buttonText
        // The listener is replaced on each update, so a recycled holder reports only its latest
        // details.
        binding.actionButton.setOnClickListener {
            callback.onCallToActionClicked(callToActionDetails)
        }
    }

}
