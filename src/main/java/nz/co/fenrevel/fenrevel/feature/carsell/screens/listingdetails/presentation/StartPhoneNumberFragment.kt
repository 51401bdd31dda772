/*
 * View event with no payload that asks the screen to open phone-number editing.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

object StartPhoneNumberFragment : ListingDetailsViewEvent()
