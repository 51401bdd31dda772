package nz.co.fenrevel.koru.listingdetails.view.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent
import nz.norbenex.compose.theme.TangramTheme

/**
 * Shows a listing page of the web site (the report-this-listing form) in a web view; the links it
 * intercepts go to the [ListingNavigationHandler] as navigation events. The handler is written by
 * [KoruListingDetailsWebViewActivity_MembersInjector].
 */
class KoruListingDetailsWebViewActivity : AppCompatActivity() {

    lateinit var listingNavigationHandler: ListingNavigationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        getKoruListingComponent().inject(this)
        super.onCreate(savedInstanceState)
        val listingId = intent.getStringExtra("listingId") ?: throw IllegalStateException()
        val url = intent.getStringExtra("url") ?: throw IllegalStateException()
        setContent {
            TangramTheme {
                // The web view goes back in its own history first; at its first page the activity
                // handles back itself.
                val goBack = koruListingDetailsWebView(
                    listingId = listingId,
                    sendNavigationEvent = KoruListingDetailsWebViewActivitySendNavigationEvent(this),
                    url = url,
                )
                BackHandler {
                    if (!goBack()) finish()
                }
            }
        }
    }

    fun sendNavigationEvent(event: NavigationEvent, webView: WebView) {
        lifecycleScope.launch {
            listingNavigationHandler.handleNavigationEvent(this@KoruListingDetailsWebViewActivity, event)
        }
    }

    companion object {
        fun start(activity: Activity, listingId: String, url: String) {
            activity.startActivity(
                Intent(activity, KoruListingDetailsWebViewActivity::class.java)
                    .putExtras(KoruListingDetailsWebViewActivityArgumentsBuilder(listingId, url).buildArguments())
            )
        }
    }
}
