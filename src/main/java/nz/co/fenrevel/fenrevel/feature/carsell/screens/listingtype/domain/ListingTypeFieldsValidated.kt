/*
 * Event with field validation results; reduce replaces the whole error map, so an empty map clears
 * every error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

data class ListingTypeFieldsValidated(
    val errors: Map<String, ErrorType>
) : ListingTypeEvent()
