/*
 * Carries the full seller Member whose feedback is to be opened.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import nz.co.fenrevel.wrapper.model.Member

data class OpenSellerFeedback(val seller: Member): FragmentNavigationViewEvent()
