/*
 * Buying event that carries the selected listing shipping option.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import nz.co.fenrevel.wrapper.model.ListingShippingOption

data class ShippingOptionSelected(val listingShippingOption: ListingShippingOption) : BuyingEvent()
