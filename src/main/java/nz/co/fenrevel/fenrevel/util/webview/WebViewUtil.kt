/*
 * Static helpers, exposed to Java through JvmStatic, that open a URL either in the in-app web
 * screen or in a browser custom tab.
 */
package nz.co.fenrevel.fenrevel.util.webview

import android.app.Activity
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.webflow.WebFlow

object WebViewUtil {

    /**
     * Starts WebFragment without any further check, passing title ahead of url; title defaults to
     * an empty string.
     */
    @JvmStatic
    fun launchWebFlowDependsOnUserLogin(activity: Activity, url: String, webFlow: WebFlow, showTitle: Boolean, title: String = "") {
        WebFragment.start(activity, title, url, webFlow, showTitle)
    }

    @JvmStatic
    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean) {
        BrowserUtil.openUrlWithCustomTab(activity, url, showTitle)
    }

    /**
     * Overload that also forwards a toolbar colour to BrowserUtil.
     */
    @JvmStatic
    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int) {
        BrowserUtil.openUrlWithCustomTab(activity, url, showTitle, toolbarColour)
    }
}
