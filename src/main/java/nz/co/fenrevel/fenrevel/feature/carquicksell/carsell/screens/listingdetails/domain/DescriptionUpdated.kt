/*
 * Event carrying edited description text; reducing it changes no state field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

data class DescriptionUpdated(val description: String) : ListingDetailsEvent()
