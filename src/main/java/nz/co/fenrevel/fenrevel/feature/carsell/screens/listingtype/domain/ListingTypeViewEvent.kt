/*
 * Base of one-off view events such as pickers and error messages.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

sealed class ListingTypeViewEvent
