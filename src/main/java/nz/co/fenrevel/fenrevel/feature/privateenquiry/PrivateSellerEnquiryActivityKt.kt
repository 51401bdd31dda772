/*
 * Maps each private seller enquiry event to a screen action. Success closes the screen with result
 * flags, OpenWebsite opens a custom tab, OpenFinanceScreen moves to the "EstimateForm" route, and
 * Uninitialized does nothing.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry

import android.app.Activity
import android.content.Intent

import androidx.navigation.NavHostController

import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryEvent
import nz.co.fenrevel.webview.api.TMWebView

fun Activity.navigate(
    event: PrivateSellerEnquiryEvent,
    navController: NavHostController,
    webView: TMWebView
) {
    when (event) {
        is PrivateSellerEnquiryEvent.Uninitialized -> {}
        is PrivateSellerEnquiryEvent.Success -> {
            // The caller reads these two extras from the returned intent. is_driva comes straight
            // from the event.
            Intent().apply {
                putExtra("is_success", true)
                putExtra("is_driva", event.isDriva)
            }.also {
                // setResult has to run before onBackPressed closes the screen, so that RESULT_OK
                // and the extras go back to the caller.
                setResult(Activity.RESULT_OK, it)
                onBackPressed()
            }
        }
        is PrivateSellerEnquiryEvent.OpenWebsite -> webView.launchCustomTab(
            this,
            event.url,
            true
        )
        is PrivateSellerEnquiryEvent.OpenFinanceScreen -> navController.navigate("EstimateForm")
    }
}
