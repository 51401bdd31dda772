/*
 * Callbacks for opening an additional-details URL and contacting the agent.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

interface PropertyInsightsActionlistener {
    fun launchAdditionalDetailsWebView(url: String)

    fun contactAgent()
}
