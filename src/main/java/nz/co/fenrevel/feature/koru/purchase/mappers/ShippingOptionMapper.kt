/*
 * Converts delivery option fragments into ShippingOptionData id and label pairs, reading each
 * field from whichever of an option's variant fragments is present; pickup labels come from the
 * string provider, others from the variant name plus any cost.
 */
package nz.co.fenrevel.feature.koru.purchase.mappers

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment
import nz.co.fenrevel.koru.fragment.ListingDetailsDeliveryOptionsAttributeFragment.Option

/**
 * ### ShippingOptionMapper
 *
 * Provides a method to map shipping options [ListingDetailsDeliveryOptionsAttributeFragment.Option] to shipping
 * options as used in the model data classes [ShippingOptionData]
 */
class ShippingOptionMapper(private val stringProvider: StringProvider) {

	fun getShippingOptionData(
		options: List<ListingDetailsDeliveryOptionsAttributeFragment.Option>
	): List<ShippingOptionData> = options.map {
		ShippingOptionData(
			it.getId(),
			it.getName(options.size)
		)
	}

	private fun Option.getId(): String {
		// The first non-null id in this order wins; an option with no variant gets an empty id.
		return listingDetailsPickupOptionFragment?.id
			?: listingDetailsToBeArrangedOption?.id
			?: listingDetailsFreeShippingOption?.id
			?: listingDetailsSingleItemOptionFragment?.id
			?: ""
	}

	private fun Option.getName(optionCount: Int): String {
		val pickupAvailableString = listingDetailsPickupOptionFragment?.let {
			// With other options present, pickup reads as available; a lone pickup option says the
			// buyer must pick up.
			if (optionCount > 1) {
				stringProvider.getPickupAvailable()
			} else {
				stringProvider.getBuyerMustPickup()
			}
		}
		var name = listingDetailsToBeArrangedOption?.name
			?: listingDetailsFreeShippingOption?.name
			?: listingDetailsSingleItemOptionFragment?.name
			?: ""
		// Only the single-item variant adds a cost, appended after a comma and space.
		listingDetailsSingleItemOptionFragment?.cost?.amount?.let {
			name += ", ${CurrencyFormatter.format(it)}"
		}
		// A pickup label overrides the built name.
		return pickupAvailableString ?: name
	}
}
