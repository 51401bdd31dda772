/*
 * A thin suspend wrapper over MakeOfferDataSource. It runs both calls, loading the offer data for
 * a listing and submitting an offer, on the injected IO dispatcher, so callers on any dispatcher
 * can await them. Exceptions from the data source pass through unchanged.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.MakeOfferMutation
import nz.co.fenrevel.koru.type.MakeAnOfferDetailsContextInput
import nz.co.fenrevel.koru.type.MakeOfferInput

internal class MakeOfferRepository(
    private val dataSource: MakeOfferDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The Optional context input is passed to the data source unchanged.
     */
    suspend fun getMakeOfferData(
        listingId: String,
        input: Optional<MakeAnOfferDetailsContextInput>
    ): GetMakeOfferDataQuery.Data = withContext(context = ioDispatcher) {
        dataSource.getMakeOfferData(listingId, input)
    }

    suspend fun makeAnOffer(input: MakeOfferInput): MakeOfferMutation.Data =
        withContext(ioDispatcher){
            dataSource.makeAnOffer(input)
        }
}
