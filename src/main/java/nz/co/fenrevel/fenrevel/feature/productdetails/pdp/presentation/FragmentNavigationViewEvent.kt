/*
 * Sealed subset of ProductDetailsViewEvent that NavigateToBack, NavigateToPurchaseScreen,
 * OpenListing and the seller events extend.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

sealed class FragmentNavigationViewEvent: ProductDetailsViewEvent()
