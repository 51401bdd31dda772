/*
 * Stateless singleton event, so every back request is the same object.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

object NavigateToBack: FragmentNavigationViewEvent()
