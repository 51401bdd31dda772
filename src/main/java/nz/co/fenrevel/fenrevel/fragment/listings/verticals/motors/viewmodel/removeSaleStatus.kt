/*
 * Clears the sell status for a purchase through the summary repository and returns its status
 * response.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.wrapper.model.response.StatusResponse

suspend fun MotorsListingViewModel.removeSaleStatus(purchase: String): StatusResponse =
    summaryRepository.removeSellStatus(
        purchase,
    )
