/*
 * Sealed root for detail payloads; subclasses must live in this module and package.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

sealed class ContactDetails
