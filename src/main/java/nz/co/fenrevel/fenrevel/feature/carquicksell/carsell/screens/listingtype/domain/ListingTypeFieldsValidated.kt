/*
 * Event carrying field validation results, as a map from a string key to that field's ErrorType.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

internal data class ListingTypeFieldsValidated(val errors: Map<String, ErrorType>) : ListingTypeEvent()
