/*
 * Hosts a composed web view for one listing, started through start with a listing id and a URL.
 * onCreate injects the navigation handler, reads both extras and keeps the back-step function that
 * the composed view returns in goBack. A back press asks that function first and falls back to the
 * default behaviour. Navigation events raised by the page are handed to the handler on the
 * activity's lifecycle scope.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.listingdetails.di.getKoruListingComponent
import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent

/**
 * Shows a listing's web page (e.g. reporting the listing); the links it intercepts go to the
 * listing navigation. The field is written by [KoruListingDetailsWebViewActivity_MembersInjector].
 */
class KoruListingDetailsWebViewActivity : ComponentActivity() {

    @Inject
    lateinit var listingNavigationHandler: ListingNavigationHandler

    /**
     * Set once the web view is composed; steps the web view back and answers whether it could.
     */
    private var goBack: () -> Boolean = { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any content is composed, so the handler
        // is set before a navigation event can reach sendNavigationEvent.
        getKoruListingComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Both extras are required: a missing listing id or URL fails the launch with
        // IllegalStateException instead of showing an empty page.
        val listingId = intent.getStringExtra(ARG_LISTINGID) ?: throw IllegalStateException()
        val url = intent.getStringExtra(ARG_URL) ?: throw IllegalStateException()
        setContent {
            // The assignment sits inside the composed block, so it runs again on each
            // recomposition, and goBack holds the function from the latest one.
            goBack = koruListingDetailsWebView(
                listingId = listingId,
                sendNavigationEvent = ::sendNavigationEvent,
                url = url,
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Before the content is composed, goBack is still the default that returns false, so the
        // press goes straight to the activity.
        if (!goBack()) {
            super.onBackPressed()
        }
    }

    fun sendNavigationEvent(event: NavigationEvent, webView: WebView) {
        lifecycleScope.launch {
            // lifecycleScope lets handleNavigationEvent suspend, and it cancels the call if the
            // activity is destroyed.
            listingNavigationHandler.handleNavigationEvent(this@KoruListingDetailsWebViewActivity, event)
        }
    }

    companion object {
        private const val ARG_LISTINGID = "listingId"
        private const val ARG_URL = "url"

        fun start(activity: Activity, listingId: String, url: String) {
            activity.startActivity(
                Intent(activity, KoruListingDetailsWebViewActivity::class.java)
                    .putExtras(KoruListingDetailsWebViewActivityArgumentsBuilder(listingId, url).buildArguments())
            )
        }
    }
}
