/*
 * Binds one call-to-action card. It picks an icon by action type, shows the title and message,
 * hides the action button, and makes the whole card clickable. A click tracks an OpenItem event
 * carrying the stripe, the card position and the action type name, then passes the action details
 * to the stripe callback. Views are looked up again on each bind, and the click listener is
 * replaced each time, so it always uses the latest position and details.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType

class JobProfileActionsViewHolder(private val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    fun update(
        stripe: JobProfileActionsStripeContent,
        position: Int,
        callToActionDetails: CallToActionDetails,
        callback: StripeActionCallback,
        analytics: Analytics
    ) {
        val imageView: ImageView = containerView.findViewById(R.id.imageView)
        val titleTextView: TextView = containerView.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = containerView.findViewById(R.id.descriptionTextView)
        val actionButton: MaterialButton = containerView.findViewById(R.id.actionButton)
        // Any action type not listed maps to resource 0, so setImageResource shows no image rather
        // than keeping an icon from a recycled card.
        imageView.setImageResource(
            when (callToActionDetails.callToActionType) {
                CallToActionType.ADD_WORK_EXPERIENCE ->
                    R.drawable.vd_call_to_action_recent_work_experience
                CallToActionType.ADD_MORE_WORK_EXPERIENCE ->
                    R.drawable.vd_call_to_action_previous_work_experience
                CallToActionType.ADD_WORK_PREFERENCES ->
                    R.drawable.vd_call_to_action_pay
                CallToActionType.ADD_CV ->
                    R.drawable.vd_call_to_action_cv
                CallToActionType.ADD_EDUCATION ->
                    R.drawable.vd_call_to_action_education
                CallToActionType.ADD_SUMMARY ->
                    R.drawable.vd_call_to_action_summary
                CallToActionType.UPDATE_VISIBILITY ->
                    R.drawable.vd_call_to_action_visibility
                else -> 0
            }
        )
        titleTextView.text = callToActionDetails.title
        descriptionTextView.text = callToActionDetails.message
        descriptionTextView.visibility = View.VISIBLE
        // The card itself is the tap target, so the button is hidden on every bind.
        actionButton.visibility = View.GONE
        containerView.setOnClickListener {
            // The event is tracked before the callback runs. orEmpty sends an empty item name when
            // the type has no string value.
            analytics.track(
                Event.Home.OpenItem(
                    stripeContent = stripe,
                    cardDisplayIndex = position,
                    itemName = callToActionDetails.callToActionType.stringValue.orEmpty()
                )
            )
            callback.onJobProfileCallToActionClicked(callToActionDetails)
        }
    }
}
