/*
 * Web view client for the drive chat fragment: URLs the page tries to open go to a browse intent,
 * the progress bar is hidden when a page finishes, and load errors raise an indefinite snackbar
 * whose retry action reloads the chat URL.
 */
package nz.co.fenrevel.fenrevel.feature.drivechat

import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.google.android.material.snackbar.Snackbar

import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.LogUtil

class DriveChatWebViewClient(val fragment: DriveChatFragment) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            try {
                // Returning true stops the web view loading the URL itself; if starting the
                // activity throws, the error is logged and false lets the web view load it.
                fragment.startActivity(IntentUtil.getBrowseUrlIntent(url))
                return true
            } catch (t: Throwable) {
                LogUtil.logException(Log.DEBUG, "DriveChatFragment", t)
            }

            return false
        }

        override fun onPageFinished(view: WebView?, s: String?) {
            // Nothing is done if the fragment's view is already gone when the page finishes.
            val progress: ProgressBar? = fragment.view?.findViewById(R.id.progressBar)
            progress?.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            fragment.view?.let {
                val bar = Snackbar.make(it, R.string.error_generic, Snackbar.LENGTH_INDEFINITE)
                // Passing this client lets the listener reach the fragment's chat URL when tapped.
                bar.setAction(R.string.retry, DriveChatRetryClickListener(this, view))
                bar.show()
            }
        }

    }
