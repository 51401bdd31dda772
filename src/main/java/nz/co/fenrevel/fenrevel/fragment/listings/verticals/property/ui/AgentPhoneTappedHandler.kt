/*
 * Adapts an AgentsSectionActionListener into an Int callback that passes each value unchanged to
 * onAgentPhoneTapped.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

internal class AgentPhoneTappedHandler(
    private val receiver: AgentsSectionActionListener,
) : (Int) -> Unit {
    override fun invoke(p: Int) {
        receiver.onAgentPhoneTapped(p)
    }
}
