/*
 * View event carrying the alert to show when creating the listing fails.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

import nz.co.fenrevel.common.alertables.Alertable

class CreateListingError(
        val alertable: Alertable
) : ListingSummaryViewEvent()
