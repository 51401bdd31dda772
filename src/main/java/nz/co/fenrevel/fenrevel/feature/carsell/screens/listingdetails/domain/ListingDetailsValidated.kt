/*
 * Event carrying validation results keyed by string; reducing it replaces the state's errors.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

internal data class ListingDetailsValidated(val errors: Map<String, ErrorType>) : ListingDetailsEvent()
