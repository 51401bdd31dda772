/*
 * View event carrying the alert to show for a fees failure.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

import nz.co.fenrevel.common.alertables.Alertable

class FeesError(
        val alertable: Alertable
) : ListingSummaryViewEvent()
