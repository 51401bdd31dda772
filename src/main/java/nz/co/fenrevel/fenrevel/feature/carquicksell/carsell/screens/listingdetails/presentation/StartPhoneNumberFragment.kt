/*
 * Event with no data that asks for the phone number screen.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

object StartPhoneNumberFragment : ListingDetailsViewEvent()
