/*
 * A view event carrying a URL to open for more information.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class ShowMoreInfo(val url: String) : AddressVerificationViewEvent()
