/*
 * Sets both phone numbers together; a null value clears that number in the state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

data class PhoneNumbersUpdated(
    val landlinePhoneNumber: String?,
    val mobilePhoneNumber: String?
) : ListingDetailsEvent()
