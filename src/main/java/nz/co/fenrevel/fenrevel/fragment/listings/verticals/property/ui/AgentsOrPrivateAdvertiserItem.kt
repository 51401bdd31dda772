/*
 * Renders the seller block of a property listing as one lazy-list item, choosing between the
 * agents section and the private advertiser section based on whether the listing has an agency.
 * The class is itself a composable function with a LazyItemScope receiver, so an instance can be
 * handed straight to a lazy list as item content. Section data and click callbacks are fixed at
 * construction. The chosen section receives the matching data and forwards its taps to those
 * callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSection
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.seller.ui.PrivateAdvertiserSection
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Both data arguments are nullable because only the one matching the listing's agency state is
 * read, so the other may be null.
 */
internal class AgentsOrPrivateAdvertiserItem(
    private val listing: Listing,
    private val agentsSectionData: AgentsSectionUiData?,
    private val privateAdvertiserData: PrivateAdvertiserSectionUiData?,
    private val agentsClickListener: AgentsSectionActionListener,
    private val onPrivateAdvertiserClick: () -> Unit,
    private val onPrivateAdvertiserEnquireClick: () -> Unit,
    private val onPrivateAdvertiserPhoneClick: () -> Unit,
    private val onPrivateAdvertiserFeedbackClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Listings with an agency show the agents section, private listings show the advertiser section
        when {
            // The branch is picked from listing.agency alone. An agency listing whose
            // agentsSectionData is null renders nothing rather than falling back to the private
            // advertiser section, and a private listing with null privateAdvertiserData likewise
            // renders nothing.
            listing.agency != null ->
                agentsSectionData?.let { data ->
                    AgentsSection(
                        data = data,
                        onMakeAnEnquiry = agentsClickListener::onMakeAnEnquiry,
                        onLeaveAFeedback = agentsClickListener::onLeaveAFeedback,
                        onAgentsMakeAnEnquiry = agentsClickListener::onAgentsMakeAnEnquiry,
                        onPropertyPartnerTapped = agentsClickListener::onPropertyPartnerTapped,
                        onViewMoreFromThisOfficeTapped = agentsClickListener::onViewMoreFromThisOfficeTapped,
                        modifier = Modifier
                            .padding(top = 48.dp)
                            .padding(horizontal = 16.dp),
                    )
                }

            else ->
                privateAdvertiserData?.let { data ->
                    PrivateAdvertiserSection(
                        data = data,
                        onAdvertiserProfileTapped = onPrivateAdvertiserClick,
                        onSeeAllFromPrivateAdvertiser = onPrivateAdvertiserPhoneClick,
                        onMakeAnEnquiryToPrivateAdvertiser = onPrivateAdvertiserEnquireClick,
                        onLeaveAFeedbackOnPrivateAdvertiser = onPrivateAdvertiserFeedbackClick,
                        modifier = Modifier
                            .padding(top = 48.dp)
                            .padding(horizontal = 16.dp),
                    )
                }
        }
    }
}
