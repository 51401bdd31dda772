/*
 * Runs each make-offer data-source call on the injected IO dispatcher, so callers on any
 * dispatcher can await it. Results and exceptions pass through unchanged.
 */
package nz.co.fenrevel.feature.koru.makeoffer.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.MakeOfferMutation
import nz.co.fenrevel.koru.type.MakeOfferInput

internal class MakeOfferRepository(
    private val dataSource: MakeOfferDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Returns the full query data for the listing rather than a single price, so callers read the
     * price from that data.
     */
    suspend fun getSuggestedPrice(listingId: String): GetMakeOfferDataQuery.Data = withContext(ioDispatcher) {
        dataSource.getMakeOfferData(id = listingId)
    }

    suspend fun makeAnOffer(input: MakeOfferInput): MakeOfferMutation.Data = withContext(ioDispatcher) {
        dataSource.makeAnOffer(input)
    }
}
