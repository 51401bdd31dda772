/*
 * Stateless singleton event, a direct ProductDetailsViewEvent rather than a
 * FragmentNavigationViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

object NavigateToSellerSelector : ProductDetailsViewEvent()
