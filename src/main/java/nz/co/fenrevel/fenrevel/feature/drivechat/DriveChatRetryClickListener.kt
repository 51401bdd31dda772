/*
 * Click listener that reloads the drive chat URL, read from the client's fragment at click time,
 * into the given web view.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat

import android.view.View
import android.webkit.WebView

class DriveChatRetryClickListener(
    private val webViewClient: DriveChatWebViewClient,
    private val webView: WebView?
) : View.OnClickListener {

    override fun onClick(v: View) {
        webView?.loadUrl(webViewClient.fragment.getDriveChatUrl())
    }

}
