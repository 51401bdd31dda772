/*
 * Stateless event that makes the reducer clear any open list selection.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

object ListSelectionDialogDismissed : ListingDetailsEvent()
