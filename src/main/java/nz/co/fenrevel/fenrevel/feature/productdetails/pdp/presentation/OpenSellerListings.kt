/*
 * Carries the full seller Member whose listings are to be opened.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import nz.co.fenrevel.wrapper.model.Member

data class OpenSellerListings(val seller: Member): FragmentNavigationViewEvent()
