/*
 * Converts delivery option entries from the listing accept-fixed-price query into view-model
 * DeliveryOption values. A pickup fragment becomes Pickup, and every other recognised fragment
 * becomes Shipment. The list extension and the single-entry extension test the same six fragment
 * fields in the same order, so the first non-null fragment decides the result. Both pass id, name,
 * cost and sometimes description to shippingOptionData, which builds one comma-separated display
 * text. The two mapping functions are member extensions, so they can only be called with an
 * instance of this class in scope as a receiver.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

@Instrumented
internal class  AcceptFixedPriceOfferDeliveryOptionsMapper {

    // Mapping from the full list of DeliveryOptionsForPreference
    fun List<GetListingAcceptFixedPriceQuery.DeliveryOptionsForPreference>.toDeliveryOptions(): List<AcceptFixedPriceOfferViewModel.State.DeliveryOption> {
        // Only entries that match a known fragment are collected, so the result can be shorter
        // than the input, and an empty input list gives an empty result.
        val options = mutableListOf<AcceptFixedPriceOfferViewModel.State.DeliveryOption>()

        this.forEach { deliveryOption ->
            val parsed = when {
                // Branch order sets precedence: if an entry carried more than one non-null
                // fragment, the first matching branch here wins. toDeliveryOption uses the same
                // order, so both paths map an entry the same way.
                deliveryOption.listingDetailsFreeShippingOption != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                        data = shippingOptionData(
                            id = deliveryOption.listingDetailsFreeShippingOption.id,
                            name = deliveryOption.listingDetailsFreeShippingOption.name,
                            cost = deliveryOption.listingDetailsFreeShippingOption.cost.amount
                        )
                    )

                deliveryOption.listingDetailsCombinedShippingOption != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                        data = shippingOptionData(
                            deliveryOption.listingDetailsCombinedShippingOption.id,
                            deliveryOption.listingDetailsCombinedShippingOption.name,
                            deliveryOption.listingDetailsCombinedShippingOption.cost.amount
                        )
                    )

                // Only the pickup fragment becomes a Pickup; every other branch builds a Shipment.
                deliveryOption.listingDetailsPickupOptionFragment != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup(
                        data = shippingOptionData(
                            deliveryOption.listingDetailsPickupOptionFragment.id,
                            deliveryOption.listingDetailsPickupOptionFragment.name,
                            deliveryOption.listingDetailsPickupOptionFragment.cost.amount
                        )
                    )

                // No cost is passed here, so the display text holds only the name with no price
                // part.
                deliveryOption.listingDetailsToBeArrangedOption != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                        data = shippingOptionData(
                            deliveryOption.listingDetailsToBeArrangedOption.id,
                            deliveryOption.listingDetailsToBeArrangedOption.name,
                            null
                        )
                    )

                deliveryOption.listingDetailsSingleItemOptionFragment != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                        data = shippingOptionData(
                            deliveryOption.listingDetailsSingleItemOptionFragment.id,
                            deliveryOption.listingDetailsSingleItemOptionFragment.name,
                            deliveryOption.listingDetailsSingleItemOptionFragment.cost.amount
                        )
                    )

                // This is the only branch that supplies a description, and shippingOptionData
                // later drops it if it is blank.
                deliveryOption.listingDetailsFreeTextShippingOption != null ->
                    AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                        data = shippingOptionData(
                            deliveryOption.listingDetailsFreeTextShippingOption.id,
                            deliveryOption.listingDetailsFreeTextShippingOption.name,
                            deliveryOption.listingDetailsFreeTextShippingOption.cost.amount,
                            deliveryOption.listingDetailsFreeTextShippingOption.description
                        )
                    )

                else -> null
            }

            // An entry with none of the six fragments produces null and is skipped rather than
            // added.
            parsed?.let { options += it }
        }

        return options
    }

    // Mapping from the single RecommendedDeliveryOption
    fun GetListingAcceptFixedPriceQuery.RecommendedDeliveryOption.toDeliveryOption(): AcceptFixedPriceOfferViewModel.State.DeliveryOption? {
        // Returns null when the recommended entry has none of the six fragments, so callers must
        // handle a missing recommendation.
        return when {
            listingDetailsFreeShippingOption != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                    shippingOptionData(
                        listingDetailsFreeShippingOption.id,
                        listingDetailsFreeShippingOption.name,
                        listingDetailsFreeShippingOption.cost.amount
                    )
                )

            listingDetailsCombinedShippingOption != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                    shippingOptionData(
                        listingDetailsCombinedShippingOption.id,
                        listingDetailsCombinedShippingOption.name,
                        listingDetailsCombinedShippingOption.cost.amount
                    )
                )

            listingDetailsPickupOptionFragment != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Pickup(
                    shippingOptionData(
                        listingDetailsPickupOptionFragment.id,
                        listingDetailsPickupOptionFragment.name,
                        listingDetailsPickupOptionFragment.cost.amount
                    )
                )

            // As in the list mapping, a to-be-arranged option carries no cost, and its text is the
            // name alone.
            listingDetailsToBeArrangedOption != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                    shippingOptionData(listingDetailsToBeArrangedOption.id, listingDetailsToBeArrangedOption.name, null)
                )

            listingDetailsSingleItemOptionFragment != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                    shippingOptionData(
                        listingDetailsSingleItemOptionFragment.id,
                        listingDetailsSingleItemOptionFragment.name,
                        listingDetailsSingleItemOptionFragment.cost.amount
                    )
                )

            listingDetailsFreeTextShippingOption != null ->
                AcceptFixedPriceOfferViewModel.State.DeliveryOption.Shipment(
                    shippingOptionData(
                        listingDetailsFreeTextShippingOption.id,
                        listingDetailsFreeTextShippingOption.name,
                        listingDetailsFreeTextShippingOption.cost.amount,
                        listingDetailsFreeTextShippingOption.description
                    )
                )

            else -> null
        }
    }

    /**
     * Builds the display text for one option; cost and description are optional, and leaving them
     * null keeps them out of the text.
     */
    private fun shippingOptionData(
        id: String,
        name: String,
        cost: Double?,
        description: String? = null
    ): ShippingOptionData {
        // listOfNotNull drops a null cost and a null or blank description, and joinToString uses
        // its default ", " separator. For example, name "Courier", description "Rural" and cost
        // 5.0 give "Courier, Rural, " followed by CurrencyFormatter's text for 5.0, while with
        // both absent the text is just "Courier".
        return ShippingOptionData(
            id = id,
            text = listOfNotNull(
                name,
                description?.takeIf { it.isNotBlank() },
                cost?.let { CurrencyFormatter.format(it) }
            ).joinToString()
        )
    }
}
