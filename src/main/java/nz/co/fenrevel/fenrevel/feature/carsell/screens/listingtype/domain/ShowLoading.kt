/*
 * Single view state that stands for loading.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

object ShowLoading: ListingTypeViewState()
