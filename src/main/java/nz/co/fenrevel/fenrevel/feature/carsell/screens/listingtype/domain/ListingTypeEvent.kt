/*
 * Base of the events fed to ListingTypeState.reduce; each subclass maps to one state change.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

sealed class ListingTypeEvent
