/*
 * Routes buy now events from listing details: BuyNow opens the native buy now screen in the
 * toolbar host activity, and OpenUrl opens the event's URL in a custom tab with the accent colour.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment
import nz.co.fenrevel.koru.listingdetails.events.BuyNowNavigationEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
internal class BuyNowSectionNavigationHandler(
    private val webView: TMWebView
) {
    fun handleNavigationEvent(activity: Activity, event: BuyNowNavigationEvent) {
        when (event) {
            is BuyNowNavigationEvent.BuyNow -> {
                openNativeBuyNow(
                    activity = activity,
                    tmtmListingId = event.tmtmListingId
                )
            }
            is BuyNowNavigationEvent.OpenUrl -> webView.launchCustomTab(
                activity,
                event.url,
                true,
                R.color.mdtp_accent_color
            )
        }
    }

    private fun openNativeBuyNow(
        activity: Activity,
        tmtmListingId: String
    ) {
        // Builds the same host intent shape as the accept offer screen, with the fragment class
        // under "fragment_class_to_attach" and only the listing id as its arguments; the screen is
        // started directly, with no result expected.
        val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
        intent.putExtra(
            "fragment_class_to_attach",
            BuyNowFragment::class.java
        )
        intent.putExtras(
            BuyNowFragment.buildArguments(
                listingId = tmtmListingId
            )
        )
        activity.startActivity(intent)
    }
}
