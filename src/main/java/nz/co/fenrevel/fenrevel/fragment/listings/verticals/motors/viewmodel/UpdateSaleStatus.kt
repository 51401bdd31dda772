/*
 * Updates a sale's status through the summary repository, as an extension on
 * MotorsListingViewModel.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.response.StatusResponse

/**
 * The chosen status enum is sent as its stringValue together with the purchase string.
 */
internal suspend fun MotorsListingViewModel.updateSaleStatus(
    purchase: String,
    selected: Sale.SaleStatus
): StatusResponse = summaryRepository.updateSellStatus(purchase, selected.stringValue)
