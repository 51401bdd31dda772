/*
 * Singleton event that clears the open list selection when reduced.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

internal object ListSelectionDialogDismissed : ListingDetailsEvent()
