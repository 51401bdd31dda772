/*
 * Implements TMWebView by forwarding each launch call. The web-flow launch goes to
 * WebFragment.start, with the attach classes, key and extra intent extras from the constructor
 * added to the caller's arguments. The three custom-tab launches pass straight through to
 * BrowserUtil. No state changes after construction.
 */
package nz.co.fenrevel.webview

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.webview.ui.WebFragment

/**
 * Implementation of [TMWebView]
 */
@Instrumented
class FenreVelWebView(
    private val activityClassToAttachTo: Class<*>?,
    private val activityClassWithToolbarToAttachTo: Class<*>?,
    private val classToAttachKey: String?,
    private val createAppLinkIntentClass: Class<*>?,
    private val additionalIntentExtras: Map<String, Serializable>
) : TMWebView {
    /**
     * The five constructor values are appended unchanged, so every web flow started through one
     * instance shares the same attach activities, key and extras; WebFragment.start takes title
     * before url, the reverse of this method's order.
     */
    override fun launchWebFlowDependsOnUserLogin(activity: Activity, url: String, webFlow: WebFlow, showTitle: Boolean, title: String, toolbarIdRes: Int?) {
        WebFragment.start(
            activity,
            title,
            url,
            webFlow,
            showTitle,
            toolbarIdRes,
            activityClassToAttachTo,
            activityClassWithToolbarToAttachTo,
            classToAttachKey,
            createAppLinkIntentClass,
            additionalIntentExtras
        )
    }

    /**
     * No toolbar colour is passed to BrowserUtil here.
     */
    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean) {
        BrowserUtil.openUrlWithCustomTab(activity, url, showTitle)
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int) {
        BrowserUtil.openUrlWithCustomTab(activity, url, showTitle, toolbarColour)
    }

    override fun launchCustomTabWithToolbarColourInt(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int) {
        BrowserUtil.openCustomTab(activity, url, showTitle, toolbarColour)
    }
}
