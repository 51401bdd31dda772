/*
 * The submit view state, whose isSubmitting flag defaults to false.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

data class Submit(
    val isSubmitting: Boolean = false
) : AddressVerificationViewState()
