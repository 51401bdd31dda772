/*
 * An event reporting which VisibilityFilter is now chosen for the screen.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class OnVisibilityFilterChanged(
    val filter: VisibilityFilter
) : AddressVerificationEvent()
