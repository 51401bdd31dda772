/*
 * Event setting both phone numbers; nulls overwrite existing values too.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

internal data class PhoneNumbersUpdated(val landlinePhoneNumber: String?, val mobilePhoneNumber: String?) : ListingDetailsEvent()
