/*
 * Opens the help and account-closure web pages in the web view, with device, app, member and
 * locale details added as query parameters. Both public methods read their base address from the
 * remote config's misc sub-config and pass it through buildURL. They then hand the result to the
 * web view with the help web flow, a title string and the toolbar id.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.res.Resources
import android.net.Uri
import android.os.Build

import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow

@Instrumented
class HelpUtil(
    private val sessionManager: SessionManager,
    private val config: RemoteConfig,
    private val webView: TMWebView,
) {
    fun openHelp(activity: FragmentActivity) {
        webView.launchWebFlowDependsOnUserLogin(activity, buildURL(activity.resources, config.miscSubConfig().helpUrl), WebFlow.HELP, showTitle = true, activity.getString(R.string.help), R.id.toolbar)
    }

    fun openCloseAccount(activity: FragmentActivity) {
        webView.launchWebFlowDependsOnUserLogin(activity, buildURL(activity.resources, config.miscSubConfig().closeAccountUrl), WebFlow.HELP, showTitle = true, activity.getString(R.string.close_account), R.id.toolbar)
    }

    /**
     * Every value is URL-encoded before it is joined, so spaces in the manufacturer and model
     * cannot break the query string; for example, "Acme X 1" becomes "Acme%20X%201".
     */
    private fun buildURL(resources: Resources, url: String): String {

        // The first entry in the configuration's locale list is the primary one, and toLanguageTag
        // gives a form such as "en-NZ".
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]

        val from = Uri.encode("Trade Me for Android")
        val os = Uri.encode("Android")
        val osVersion = Uri.encode(android.os.Build.VERSION.RELEASE)
        val device = Uri.encode("${Build.MANUFACTURER} ${Build.MODEL}")
        val appVersion = Uri.encode("266.0")
        val nickname = Uri.encode(sessionManager.member?.nickname)
        val fenrevelLocale = Uri.encode(locale?.toLanguageTag())

        // The parameters follow a literal "?", so the configured url must not already carry a
        // query of its own.
        return "$url?from=$from&os=$os&osVersion=$osVersion&device=$device&appVersion=$appVersion&nickname=$nickname&locale=$fenrevelLocale"
    }
}
