
/*
 * Opens the pay-later explanation page, read from a string resource, in a custom tab with its
 * title shown and the accent toolbar colour.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.events.PaymentOptionsAfterpayNavigationEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.webview.api.TMWebViewUtil

@Instrumented
class PaymentOptionsNavigationHandler {
    fun handleNavigationEvent(
        activity: Activity,
        navigationEvent: PaymentOptionsAfterpayNavigationEvent
    ) {
        // The URL comes only from resources, and nothing in the event is read.
        val payLaterTMConUrl = activity.getString(R.string.afterpay_whats_afterpay_url)
        TMWebViewUtil.launchCustomTab(
            activity = activity,
            url = payLaterTMConUrl,
            showTitle = true,
            toolbarColour = R.color.mdtp_accent_color
        )
    }
}
