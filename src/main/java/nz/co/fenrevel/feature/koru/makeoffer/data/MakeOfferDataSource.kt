/*
 * Wraps KoruAPIs by building the make-offer query or mutation and returning its data payload. It
 * does no thread switching itself; the repository moves these calls onto the IO dispatcher.
 */
package nz.co.fenrevel.feature.koru.makeoffer.data

import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.MakeOfferMutation
import nz.co.fenrevel.koru.type.MakeOfferInput

internal class MakeOfferDataSource (private val koruAPIs: KoruAPIs) {
    suspend fun getMakeOfferData(id: String): GetMakeOfferDataQuery.Data =
        koruAPIs.query(GetMakeOfferDataQuery(id))

    suspend fun makeAnOffer(input: MakeOfferInput): MakeOfferMutation.Data =
        koruAPIs.mutate(MakeOfferMutation(input))
}
