/*
 * Base type for one-off events the address-verification view model sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

sealed class AddressVerificationViewEvent
