/*
 * View state carrying the list of form fields to show as options.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

data class ShowOptions(val fields: List<BaseField>) : ListingTypeViewState()
