/*
 * Callback the homes card uses to ask its host to open a URL.
 */
package nz.co.fenrevel.fenrevel.feature.property.homescta.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HomesCTAListener {
    fun launchHomesWebView(url: String)
}
