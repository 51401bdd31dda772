/*
 * Screen state: the fields to show, plus separate loading flags for fees and listing creation.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField

class ListingSummaryViewState(
    val fields: List<BaseField>,
    val loadingFees: Boolean,
    val loadingCreateListing: Boolean
)
