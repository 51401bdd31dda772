/*
 * Turns the delivery choices from the listing Buy Now query into view-model DeliveryOption values,
 * either for the full list of preferences or for the single recommended option. Both extension
 * functions check the same six optional fragments in the same order. They wrap pickup fragments as
 * Pickup and every other kind as Shipment, and build the payload through shippingOptionData. That
 * helper is the one place where the display text is composed, so a change to how name, description
 * and price are shown applies to both mappings. The mapper keeps no state between calls.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel.State.DeliveryOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.GetListingBuyNowQuery

/**
 * Its functions are member extensions, so a caller needs an instance in scope, for example through
 * with(mapper), to call them.
 */
@Instrumented
internal class BuyNowDeliveryOptionsMapper {

    /**
     * Maps connectors [GetListingBuyNowQuery.DeliveryOptionsForPreference] to [DeliveryOption]
     *
     */
    fun List<GetListingBuyNowQuery.DeliveryOptionsForPreference>.toDeliveryOptions(): List<BuyNowViewModel.State.DeliveryOption> {
        // mapNotNull drops any preference whose six fragments are all null, so the result can be
        // shorter than the input; input order is kept, and an empty input gives an empty list.
        return mapNotNull { deliveryOptionForPreference ->
            when {
                // Branches are tried top to bottom and the first non-null fragment wins, so a
                // preference carrying several fragments is mapped only as the earliest one in this
                // order.
                deliveryOptionForPreference.listingDetailsFreeShippingOption != null -> {
                    // The property is read again with a safe call, and run makes the fragment the
                    // receiver, so id, name and cost below resolve to its fields; a null here
                    // would make run return null and mapNotNull would skip the item.
                    deliveryOptionForPreference.listingDetailsFreeShippingOption?.run {
                        DeliveryOption.Shipment(
                            shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                cost = cost.amount
                            )
                        )
                    }
                }

                deliveryOptionForPreference.listingDetailsCombinedShippingOption != null -> {
                    deliveryOptionForPreference.listingDetailsCombinedShippingOption?.run {
                        DeliveryOption.Shipment(
                            shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                cost = cost.amount
                            )
                        )
                    }
                }

                // Pickup is the only kind wrapped as DeliveryOption.Pickup; every other branch
                // produces a Shipment.
                deliveryOptionForPreference.listingDetailsPickupOptionFragment != null -> {
                    deliveryOptionForPreference.listingDetailsPickupOptionFragment?.run {
                        DeliveryOption.Pickup(
                            shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                cost = cost.amount
                            )
                        )
                    }
                }

                // A null cost makes shippingOptionData add no price part, so the text is only the
                // name, for example a name of Arranged gives the text Arranged.
                deliveryOptionForPreference.listingDetailsToBeArrangedOption != null -> {
                    deliveryOptionForPreference.listingDetailsToBeArrangedOption?.run {
                        DeliveryOption.Shipment(
                            data = shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                // Arranged shipping doesn't have a fixed cost
                                cost = null
                            )
                        )
                    }
                }

                deliveryOptionForPreference.listingDetailsSingleItemOptionFragment != null -> {
                    deliveryOptionForPreference.listingDetailsSingleItemOptionFragment?.run {
                        DeliveryOption.Shipment(
                            data = shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                cost = cost.amount,
                            )
                        )
                    }
                }

                // Only this kind forwards a description, which shippingOptionData places between
                // the name and the price when it is not blank.
                deliveryOptionForPreference.listingDetailsFreeTextShippingOption != null -> {
                    deliveryOptionForPreference.listingDetailsFreeTextShippingOption?.run {
                        DeliveryOption.Shipment(
                            data = shippingOptionData(
                                shippingOptionId = id,
                                shippingOptionName = name,
                                cost = cost.amount,
                                description = description
                            )
                        )
                    }
                }

                else -> {
                    // No delivery option found in response
                    null
                }
            }
        }
    }

    /**
     * Maps connect [GetListingBuyNowQuery.RecommendedDeliveryOption] to [DeliveryOption]
     *
     * @receiver GetListingBuyNowQuery.RecommendedDeliveryOption
     * @return [DeliveryOption]?
     */
    fun GetListingBuyNowQuery.RecommendedDeliveryOption.toDeliveryOption(): BuyNowViewModel.State.DeliveryOption? {
        // Uses the same branch order and wrapping as the list mapping, but for one recommended
        // option, and returns null when none of the six fragments is set.
        return when {
            // Each branch reads the checked property again with a non-null assertion for id, name
            // and cost, where the list version uses run scoping.
            listingDetailsFreeShippingOption != null -> {
                DeliveryOption.Shipment(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsFreeShippingOption!!.id,
                        shippingOptionName = listingDetailsFreeShippingOption!!.name,
                        cost = listingDetailsFreeShippingOption!!.cost.amount
                    )
                )
            }

            listingDetailsCombinedShippingOption != null -> {
                DeliveryOption.Shipment(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsCombinedShippingOption!!.id,
                        shippingOptionName = listingDetailsCombinedShippingOption!!.name,
                        cost = listingDetailsCombinedShippingOption!!.cost.amount
                    )
                )
            }

            // As in the list mapping, only the pickup fragment becomes DeliveryOption.Pickup.
            listingDetailsPickupOptionFragment != null -> {
                DeliveryOption.Pickup(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsPickupOptionFragment!!.id,
                        shippingOptionName = listingDetailsPickupOptionFragment!!.name,
                        cost = listingDetailsPickupOptionFragment!!.cost.amount
                    )
                )
            }

            listingDetailsToBeArrangedOption != null -> {
                DeliveryOption.Shipment(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsToBeArrangedOption!!.id,
                        shippingOptionName = listingDetailsToBeArrangedOption!!.name,
                        // Arranged shipping doesn't have a fixed cost
                        cost = null
                    )
                )
            }

            listingDetailsSingleItemOptionFragment != null -> {
                DeliveryOption.Shipment(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsSingleItemOptionFragment!!.id,
                        shippingOptionName = listingDetailsSingleItemOptionFragment!!.name,
                        cost = listingDetailsSingleItemOptionFragment!!.cost.amount
                    )
                )
            }

            // Only the free-text option passes its description through, matching the list mapping.
            listingDetailsFreeTextShippingOption != null -> {
                DeliveryOption.Shipment(
                    data = shippingOptionData(
                        shippingOptionId = listingDetailsFreeTextShippingOption!!.id,
                        shippingOptionName = listingDetailsFreeTextShippingOption!!.name,
                        cost = listingDetailsFreeTextShippingOption!!.cost.amount,
                        description = listingDetailsFreeTextShippingOption!!.description,
                    )
                )
            }

            else -> {
                // No delivery option found in response
                null
            }
        }
    }

    /**
     * Maps out shipping option data. The souce set used to map doesn't matter.
     *
     * @param shippingOptionId String
     * @param shippingOptionName String?
     * @param cost Double?
     * @param description String?
     * @return ShippingOptionData
     */
    private fun shippingOptionData(
        shippingOptionId: String,
        shippingOptionName: String?,
        cost: Double?,
        description: String? = null
    ): ShippingOptionData {
        // Prepare shipping details string
        val shippingOptionDetails = listOfNotNull(
            shippingOptionName,
            if (!description.isNullOrBlank()) description else null,
            cost?.let {
                // The price part is built only for a non-null cost, so a zero cost is still
                // formatted and shown while a null cost is left out; the parts are joined with a
                // comma and a space, so name Courier, a blank description and cost 5.0 give
                // Courier followed by the formatted 5.0.
                CurrencyFormatter.format(
                    inputValue = cost
                )
            }
        ).joinToString(separator = ", ")

        // The id is passed through unchanged and text holds the joined parts; if name, description
        // and cost are all absent, the text is empty.
        return ShippingOptionData(
            id = shippingOptionId,
            text = shippingOptionDetails
        )
    }
}
