package nz.co.fenrevel.webview.api

import android.app.Activity

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.webview.api.data.WebFlow

/**
 * Interface for web view component
 */
@Instrumented
interface TMWebView {
    /**
     * Starts new Fragment with WebView flow.
     *
     * @param url WebView URL
     * @param webFlow WebView flow type
     */
    fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        webFlow: WebFlow,
        showTitle: Boolean,
        title: String = "",
        @IdRes toolbarIdRes: Int?
    )

    /**
     * Starts new webview with Custom Tab.
     *
     * @param url WebView URL
     * @param showTitle Show title on webview
     */
    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean)

    /**
     * Starts new webview with Custom Tab and toolbar color.
     *
     * @param url WebView URL
     * @param showTitle Show title on webview
     * @param toolbarColour Color of toolbar
     */
    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, @ColorRes toolbarColour: Int)

    /**
     * Starts new webview with Custom Tab and specific toolbar color.
     *
     * @param url WebView URL
     * @param showTitle Show title on webview
     * @param toolbarColour Color int of toolbar
     */
    fun launchCustomTabWithToolbarColourInt(activity: Activity, url: String, showTitle: Boolean, @ColorInt toolbarColour: Int)
}
