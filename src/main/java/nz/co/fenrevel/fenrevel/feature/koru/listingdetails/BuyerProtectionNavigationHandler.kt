
/*
 * Opens the buyer protection page in a custom tab with the accent colour, either at the learn more
 * URL from string resources or at a caller-given URL. Both methods pass identical options to the
 * launcher and differ only in where the URL comes from.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.webview.api.TMWebViewUtil

@Instrumented
internal class BuyerProtectionNavigationHandler {
    fun handleNavigationEvent(activity: Activity) {
        TMWebViewUtil.launchCustomTab(
            activity,
            activity.getString(R.string.buyer_protection_learn_more_url),
            true,
            R.color.mdtp_accent_color
        )
    }

    fun handleNavigationEventWithUrl(activity: Activity, url: String?) {
        // if url is null - fall back to the default learn more URL
        TMWebViewUtil.launchCustomTab(
            activity,
            url ?: activity.getString(R.string.buyer_protection_learn_more_url),
            true,
            R.color.mdtp_accent_color
        )
    }
}
