/*
 * Starts each of the two entry activities for outside links with an ACTION_VIEW intent and checks
 * what it starts next. MarketingRedirectActivity shows the link in a WebView; the test hands its
 * client a redirect to an app link, then checks that an implicit view of that link is started
 * which the manifest routes to IntentFilterActivity. AppsflyerActivity starts IntentFilterActivity
 * directly, with an explicit component.
 */
package nz.co.fenrevel.fenrevel.feature.marketinglinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.AppsflyerActivity
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A marketing or AppsFlyer link from outside the app lands on the screen it resolves to. */
@RunWith(RobolectricTestRunner::class)
class IncomingLinksTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a marketing link that redirects to an app link opens that link in the app`() {
        val marketing = Uri.parse("https://click.fenrevel.co.nz/campaign/42")
        val activity = Robolectric.buildActivity(MarketingRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, marketing)).setup().get()
        // The WebView is the first child of the content view.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView

        val appLink = Uri.parse("https://www.fenrevel.co.nz/a/marketplace/listing/123")
        // No page loads under Robolectric, so the redirect is handed straight to the activity's
        // WebViewClient.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(appLink))
        // Runs what the client posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(appLink, opened.data)
        // The intent carries no component, so resolveActivity shows the manifest's filters send it
        // to IntentFilterActivity.
        assertEquals(IntentFilterActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }

    @Test
    fun `an AppsFlyer link is handed to the link router as a view of that link`() {
        val link = Uri.parse("https://www.fenrevel.co.nz/a/marketplace/listing/123")
        val activity = Robolectric.buildActivity(AppsflyerActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.data)
        // Here the component is set on the intent itself.
        assertEquals(IntentFilterActivity::class.java.name, opened.component!!.className)
    }

    /**
     * A main-frame redirect without a user gesture, for the link in uri.
     */
    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
