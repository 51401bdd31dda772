package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

/**
 * View Event to help navigate the user to Courier result screens.
 */
internal data class OpenCourierResultsViewEvent(
    val packagingDetails: PackagingDetails
) : CourierCostViewEvent()
