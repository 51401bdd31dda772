/*
 * Sealed base type whose subclasses are restricted, so a when over them can be exhaustive without
 * an else branch.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

sealed class AddressVerificationEvent
