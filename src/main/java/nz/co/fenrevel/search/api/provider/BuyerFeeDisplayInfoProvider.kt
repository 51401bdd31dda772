package nz.co.fenrevel.search.api.provider

import nz.co.fenrevel.wrapper.model.ServiceFeeInfoResponse

/**
 * Gives the buyer fee display information last fetched, or null when none is held.
 */
interface BuyerFeeDisplayInfoProvider {
    suspend fun get(): ServiceFeeInfoResponse?
}
