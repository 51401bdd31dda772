/*
 * Tells the fragment's view model that loading is complete whenever any page finishes, whatever
 * its URL.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import android.webkit.WebView
import android.webkit.WebViewClient

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GringottsWebViewClient(private val fragment: GringottsFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        fragment.viewModel.onLoadComplete()
    }
}
