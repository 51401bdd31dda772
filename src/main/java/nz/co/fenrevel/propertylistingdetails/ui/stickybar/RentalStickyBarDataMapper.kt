/*
 * Picks the buttons for the rental sticky bar, either from a listing or from given texts and agent
 * data. The listing mapper always makes ENQUIRE the primary button. The deprecated mapper always
 * pairs an email-enquiry CTA with a secondary CTA chosen by createSecondaryCTA.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
object RentalStickyBarDataMapper {
    fun mapInitialRentalStickyBarUiData(listing: Listing): RentalStickyBarUiData {
        return RentalStickyBarUiData(
            primaryType = RentalStickyBarUiData.ButtonType.ENQUIRE,
            secondaryType = if (listing.rentiApplicationUrl == null) {
                // With no application URL the bar shows only ENQUIRE.
                null
            } else {
                RentalStickyBarUiData.ButtonType.APPLY
            }
        )
    }

    @Deprecated("")
    fun mapRentalStickyBarViewData(
        enquireCTAButtonText: String,
        rentalApplicationCTAText: String,
        callAgentCTAText: String,
        agents: List<Agent>?,
        isPropertyListing: Boolean,
        rentiApplicationUrl: String?
    ): RentalStickyButtonsViewData {
        return RentalStickyButtonsViewData(
            enquireCta = Cta(enquireCTAButtonText, StickyCTAType.EMAIL_ENQUIRY),
            secondaryCTA = createSecondaryCTA(
                rentalApplicationCTAText,
                callAgentCTAText,
                agents,
                isPropertyListing,
                rentiApplicationUrl
            )
        )
    }

    private fun createSecondaryCTA(
        rentalApplicationCTAText: String,
        callAgentCTAText: String,
        agents: List<Agent>?,
        isPropertyListing: Boolean,
        rentiApplicationUrl: String?
    ): Cta? {
        // The application URL is checked first, so a property listing that has both agents and a
        // URL still gets RENTAL_APPLICATION.
        return if (rentiApplicationUrl != null) {
            Cta(rentalApplicationCTAText,
                StickyCTAType.RENTAL_APPLICATION
            )
        } else if (isPropertyListing && !agents.isNullOrEmpty()) {
            // This is reached only for a property listing with at least one agent. A null or empty
            // agent list falls through to null.
            Cta(
                callAgentCTAText,
                StickyCTAType.CALL_AGENT
            )
        } else {
            null
        }
    }
}
