/*
 * Stateless event extending ProductDetailsViewEvent directly, outside the
 * FragmentNavigationViewEvent subgroup.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

object NavigateToOptionsSelector : ProductDetailsViewEvent()
