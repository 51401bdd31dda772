/*
 * Event carrying the whole seller Member, not only an id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import nz.co.fenrevel.wrapper.model.Member

data class OpenSellerDetails(val seller: Member): FragmentNavigationViewEvent()
