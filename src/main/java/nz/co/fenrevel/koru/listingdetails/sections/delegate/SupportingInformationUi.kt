/*
 * Sealed root of the entry types that the supporting-information list holds and that handlers
 * match with when.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

sealed class SupportingInformationUi
