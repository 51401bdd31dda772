/*
 * A singleton that implements TMWebView by delegating every call to an instance handed to
 * initialize. The instance is held behind a dagger Lazy, so the real implementation is only
 * created when the first launch call reaches get(). Until initialize has run, each launch method
 * does nothing except log an error, so initialize must be called before any screen uses this
 * object. It is marked deprecated in favour of injecting TMWebView directly.
 */
package nz.co.fenrevel.webview.api

import android.app.Activity

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.Lazy

import nz.co.fenrevel.webview.api.data.WebFlow

/**
 * Util class provides an easy way to call Custom WebView components.
 */
@Instrumented
@Deprecated(
    message = "TMWebViewUtil is deprecated and will be removed in the future. Use Dagger to inject TMWebView",
    replaceWith = ReplaceWith("Inject the instance of TMWebView through Dagger", "nz.co.fenrevel.webview.api.TMWebView"),
    level = DeprecationLevel.WARNING
)
object TMWebViewUtil : TMWebView {
    /**
     * Null until initialize is called; each later call replaces it, so the last one wins for all
     * callers.
     */
    private var webView: Lazy<TMWebView>? = null

    /**
     * Initialises component with [TMWebView].
     * This method should only be called within application class.
     *
     * @param webView creates instance of [TMWebView]
     */
    fun initialize(webView: Lazy<TMWebView>) {
        // Only stores the Lazy without calling get(), so no TMWebView is built at this point.
        this.webView = webView
    }

    override fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        webFlow: WebFlow,
        showTitle: Boolean,
        title: String,
        @IdRes toolbarResId: Int?
    ) {
        // The first get() creates the delegate and later calls reuse it. let returns the delegate
        // call's Unit, so the elvis branch runs only when no delegate is available, and the
        // request is then dropped with a log entry rather than thrown.
        webView?.get()?.let { it.launchWebFlowDependsOnUserLogin(activity, url, webFlow, showTitle, title, toolbarResId) }
            ?: LogInstrumentation.e("TMWebViewUtil", "Web view is uninitialised. Make sure it is initialized in the application")
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean) {
        // Same fallback: without a delegate the URL is not opened and only the error is logged.
        webView?.get()?.let { it.launchCustomTab(activity, url, showTitle) }
            ?: LogInstrumentation.e("TMWebViewUtil", "Web view is uninitialised. Make sure it is initialized in the application")
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, @ColorRes toolbarColour: Int) {
        // The colour resource id is forwarded unchanged, and the delegate resolves it.
        webView?.get()?.let { it.launchCustomTab(activity, url, showTitle, toolbarColour) }
            ?: LogInstrumentation.e("TMWebViewUtil", "Web view is uninitialised. Make sure it is initialized in the application")
    }

    override fun launchCustomTabWithToolbarColourInt(activity: Activity, url: String, showTitle: Boolean, @ColorInt toolbarColour: Int) {
        // Same fallback as the other launch methods: with no delegate, the colour value is
        // discarded.
        webView?.get()?.let { it.launchCustomTabWithToolbarColourInt(activity, url, showTitle, toolbarColour) }
            ?: LogInstrumentation.e("TMWebViewUtil", "Web view is uninitialised. Make sure it is initialized in the application")
    }
}
