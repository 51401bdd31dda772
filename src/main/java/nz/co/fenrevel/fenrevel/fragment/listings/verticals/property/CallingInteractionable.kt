/*
 * Gives implementers a default action for a tapped phone number. It loads the localized "call" and
 * "sms" labels, wraps the single number in a one-element list and passes it to PhoneUtil with the
 * listing, SMS body, analytics and a fixed "Listing detail page" source label.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
interface CallingInteractionable {

    /**
     * Implementers can use this body as it is; the labels are read from resources on each tap, so
     * they follow the context's current locale.
     */
    fun onPhoneNumberClicked(
        context: Context,
        name: String,
        phoneNumber: String,
        listing: Listing,
        smsBody: String,
        analytics: Analytics,
    ) {
        val callText = context.getString(R.string.call)
        val smsText = context.getString(R.string.sms)

        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context,
            listing,
            name,
            callText,
            smsText,
            smsBody,
            listOf(phoneNumber),
            "Listing detail page",
            analytics,
        )
    }
}
