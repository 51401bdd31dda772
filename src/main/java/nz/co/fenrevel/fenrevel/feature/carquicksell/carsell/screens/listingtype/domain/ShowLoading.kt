/*
 * Singleton view state telling the view to show loading; it carries no data.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

object ShowLoading : ListingTypeViewState()
