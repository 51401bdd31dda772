/*
 * Sealed root of the events the seller selector view model exposes to its view.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

sealed class SellerSelectorViewEvent
