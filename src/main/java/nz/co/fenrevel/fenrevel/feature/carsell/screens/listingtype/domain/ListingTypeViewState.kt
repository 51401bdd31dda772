/*
 * Base of view states such as ShowLoading and ShowError.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

sealed class ListingTypeViewState
