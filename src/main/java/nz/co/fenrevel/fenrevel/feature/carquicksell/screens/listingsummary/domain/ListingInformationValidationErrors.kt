package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.domain

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

/**
 * Event for listing information, errors for to update regarding errors.
 * */
class ListingInformationValidationErrors(val errors: Map<String, ErrorType>) : ListingSummaryEvent()
