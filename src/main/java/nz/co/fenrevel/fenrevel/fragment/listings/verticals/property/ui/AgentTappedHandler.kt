/*
 * Adapts an AgentsSectionActionListener into a nullable String callback that passes each value,
 * null included, to onAgentTapped.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

internal class AgentTappedHandler(
    private val receiver: AgentsSectionActionListener,
) : (String?) -> Unit {
    override fun invoke(p: String?) {
        receiver.onAgentTapped(p)
    }
}
