/*
 * Converts the delivery options from the make-offer query into pickup or shipment delivery
 * options, each carrying an id and a readable label. The list mapping checks the fragment kinds in
 * a fixed order and passes the id, the name and any positive cost to a private label builder,
 * which joins them with commas.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.koru.GetMakeOfferDataQuery

class MakeOfferShippingOptionMapper {
    /**
     * Declared as a member extension, so callers need a mapper instance in scope, for example
     * through with(mapper). Entries whose four fragments are all null fall to else and are
     * dropped, so the result can be shorter than the input.
     */
    fun List<GetMakeOfferDataQuery.AvailableDeliveryOption>.toShippingOptions(): List<DeliveryOption> {
        return mapNotNull {
            when {
                // Branches are tested from top to bottom, so an entry carrying several fragments
                // becomes a pickup when that fragment is present. A cost of 0.0 or less is left
                // out of the label.
                it.deliveryOptionsAttributeValueFragment.listingDetailsPickupOptionFragment != null -> {
                    val pickup = it.deliveryOptionsAttributeValueFragment.listingDetailsPickupOptionFragment
                    pickup?.let {
                        DeliveryOption.Pickup(
                            shippingOptionData(
                                id = pickup.id,
                                name = pickup.name,
                                cost = pickup.cost.amount.takeIf { amount -> amount > 0.0 },
                            ),
                        )
                    }
                }
                // A free shipping option always records a shipment price of 0.0, whatever amount
                // its fragment carries.
                it.deliveryOptionsAttributeValueFragment.listingDetailsFreeShippingOption != null -> {
                    val free = it.deliveryOptionsAttributeValueFragment.listingDetailsFreeShippingOption
                    free?.let {
                        DeliveryOption.Shipment(
                            shippingOptionData(
                                id = it.id,
                                name = it.name,
                                cost = it.cost.amount.takeIf { amount -> amount > 0.0 },
                            ),
                            0.0,
                        )
                    }
                }
                // Unlike free shipping, this stores the raw amount as the shipment price even when
                // it is zero; only the label hides a zero cost.
                it.deliveryOptionsAttributeValueFragment.listingDetailsSingleItemOptionFragment != null -> {
                    val item = it.deliveryOptionsAttributeValueFragment.listingDetailsSingleItemOptionFragment
                    item?.let {
                        DeliveryOption.Shipment(
                            shippingOptionData(
                                id = it.id,
                                name = it.name,
                                cost = it.cost.amount.takeIf { amount -> amount > 0.0 },
                            ),
                            it.cost.amount,
                        )
                    }
                }

                it.deliveryOptionsAttributeValueFragment.listingDetailsToBeArrangedOption != null -> {
                    val arrange = it.deliveryOptionsAttributeValueFragment.listingDetailsToBeArrangedOption
                    arrange?.let {
                        DeliveryOption.Shipment(
                            shippingOptionData(
                                id = it.id,
                                name = it.name,
                                cost = null,
                            ),
                            0.0,
                        )
                    }
                }
                else -> null
            }
        }
    }

    /**
     * With name "Courier", no description and cost 5.0, the list holds the name and the formatted
     * cost, joined by the default ", " separator.
     */
    private fun shippingOptionData(
        id: String,
        name: String,
        cost: Double?,
        description: String? = null,
    ) = ShippingOptionData(id, listOfNotNull(name, description?.takeIf { it.isNotBlank() }, cost?.let { CurrencyFormatter.format(it) }).joinToString())
}
