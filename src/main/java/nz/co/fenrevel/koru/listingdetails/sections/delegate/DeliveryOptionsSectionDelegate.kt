/*
 * Builds the delivery-options section from a Koru listing. onNewKoruData ignores any previous
 * state and calls deliveryOptionsSectionState. That method reads the listing's delivery attribute,
 * keeps one pick-up choice and collects the shipping choices into a list. Priced choices go
 * through formatCost, and each call rebuilds the state from the listing alone.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import java.text.NumberFormat

@Instrumented
class DeliveryOptionsSectionDelegate : SectionDelegate<DeliveryOptionsSectionState>() {

    override val sectionType = Section.DeliveryOptions

    override val sectionStateClass = DeliveryOptionsSectionState::class.java

    override fun onNewKoruData(
        state: DeliveryOptionsSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ) = deliveryOptionsSectionState(koruListing)

    internal fun deliveryOptionsSectionState(koruListing: GetListingQuery.Listing): DeliveryOptionsSectionState {
        val deliveryOptions = mutableListOf<DeliveryOption>()

        // Despite its name, this attribute holds pick up, shipping etc. options
        val deliveryOptionsAttribute = koruListing.contentViews
            .listingDetailsPageContentCard
            .onMarketplaceLdpListingContentCardV1
            ?.deliveryOptions
            ?.listingDetailsDeliveryOptionsAttributeFragment
            ?.onDeliveryOptionsAttributeValue

        // A missing card, attribute or options list collapses to an empty list, which gives
        // NoPickUp and no delivery options rather than a failure.
        val deliveryOptions2 = deliveryOptionsAttribute
            ?.options
            .orEmpty()

        // Only the first pick-up fragment is kept, and any later ones are dropped.
        val pickUpOption = deliveryOptions2
            .mapNotNull { it.listingDetailsPickupOptionFragment }
            .firstOrNull()
            ?.let { PickUpOption.PickUp(it.name) }
            ?: PickUpOption.NoPickUp

        // The three passes append by kind, not by source order: free options come first, then
        // to-be-arranged, then priced ones, so [priced A, free B] yields [B "Free", A cost].
        deliveryOptions2
            .mapNotNull { it.listingDetailsFreeShippingOption }
            .forEach { deliveryOptions += DeliveryOption.ShippingTo(it.name, "Free") }

        deliveryOptions2
            .mapNotNull { it.listingDetailsToBeArrangedOption }
            .forEach { deliveryOptions += DeliveryOption.ToBeArranged(it.name) }

        deliveryOptions2
            .mapNotNull { it.listingDetailsSingleItemOptionFragment }
            .forEach { deliveryOptions += DeliveryOption.ShippingTo(it.name, formatCost(it.cost.amount)) }

        return DeliveryOptionsSectionState(
            pickUpOption = pickUpOption,
            deliveryOptions = deliveryOptions,
        )
    }

    /**
     * Uses the default locale, so separators vary; in an English locale 1234.5 gives "$1,234.50"
     * and 5 gives "$5.00".
     */
    private fun formatCost(amount: Double): String {
        val formatter = NumberFormat.getInstance()
            .apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }
        return "$${formatter.format(amount)}"
    }
}
