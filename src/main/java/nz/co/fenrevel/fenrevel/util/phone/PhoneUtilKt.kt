/*
 * Shows phone action items in the app's ModalBottomSheet and turns phone contact actions into
 * enquiry analytics events. PhoneUtil passes the action items it builds to
 * presentModalBottomSheetDialog. It also wraps sendPhoneAnalyticsEvent in the callbacks that run
 * when a number is called, texted or copied.
 */
@file:JvmName("PhoneUtilKt")

package nz.co.fenrevel.fenrevel.util.phone

import android.content.Context
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.phone.util.ActionItem
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.Call
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.CopyToClipboard
import nz.co.fenrevel.fenrevel.util.phone.PhoneAnalyticsEventType.Text
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet
import nz.co.fenrevel.wrapper.model.Listing

internal fun presentModalBottomSheetDialog(
    actionItems: List<ActionItem>,
    context: Context,
    contactName: String
) {
    val modalBottomSheet = ModalBottomSheet.newInstance(contactName, actionItems.count())
    modalBottomSheet.setActionItems(actionItems.map { it.toModalBottomSheetActionItem() })
    (context as? FragmentActivity)?.supportFragmentManager?.let {
        // If context is not a FragmentActivity, the sheet is built but never shown.
        modalBottomSheet.show(it, modalBottomSheet.tag)
    }
}

private fun ActionItem.toModalBottomSheetActionItem() =
    ModalBottomSheet.ActionItem(iconResId, content, onClickListener)

/**
 * listing may be null, since callPhoneNumberOrCopyToClipboard accepts a nullable listing; it goes
 * into the Enquiry event as given.
 */
internal fun sendPhoneAnalyticsEvent(
    eventType: PhoneAnalyticsEventType,
    listing: Listing?,
    eventScreenName: String,
    analytics: Analytics
) {
    // Call maps to PhoneCall, Text to PhoneText and CopyToClipboard to PhoneCopyToClipboard.
    // Because the when is exhaustive, a new enum value needs its own branch.
    when (eventType) {
        Call -> {
            analytics.track(
                Event.Enquiry(
                    listing = listing,
                    enquiryChannel = ListingEnquiryChannel.PhoneCall,
                    screenName = eventScreenName
                )
            )
        }
        Text -> {
            analytics.track(
                Event.Enquiry(
                    listing = listing,
                    enquiryChannel = ListingEnquiryChannel.PhoneText,
                    screenName = eventScreenName
                )
            )
        }
        CopyToClipboard -> {
            analytics.track(
                Event.Enquiry(
                    listing = listing,
                    enquiryChannel = ListingEnquiryChannel.PhoneCopyToClipboard,
                    screenName = eventScreenName
                )
            )
        }
    }
}
