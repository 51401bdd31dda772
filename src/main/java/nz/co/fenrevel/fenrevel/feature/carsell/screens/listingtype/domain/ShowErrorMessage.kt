/*
 * View event to show one error of the given ErrorType.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType

data class ShowErrorMessage(
    val error: ErrorType
) : ListingTypeViewEvent()
