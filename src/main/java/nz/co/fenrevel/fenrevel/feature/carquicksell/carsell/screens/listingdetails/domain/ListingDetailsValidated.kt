/*
 * Validation result keyed by field name. The reducer replaces all existing errors with this map,
 * so an empty map clears every error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

data class ListingDetailsValidated(
    val errors: Map<String, ErrorType>
) : ListingDetailsEvent()
