/*
 * A singleton view state with no data, so every reference is one instance.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

object Verified : AddressVerificationViewState()
