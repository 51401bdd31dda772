/*
 * Wraps the two GraphQL operations of the make-an-offer flow, passing the arguments straight into
 * generated Apollo operation objects and returning their data from the Koru API client. It catches
 * nothing, so whatever query or mutate raises reaches the caller.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetMakeOfferDataQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.MakeOfferMutation
import nz.co.fenrevel.koru.type.MakeAnOfferDetailsContextInput
import nz.co.fenrevel.koru.type.MakeOfferInput

@Instrumented
class MakeOfferDataSource(
    private val koruAPIs: KoruAPIs,
) {

    /**
     * Because input is an Apollo Optional, callers can leave the context absent instead of sending
     * null.
     */
    suspend fun getMakeOfferData(
        id: String,
        input: Optional<MakeAnOfferDetailsContextInput>,
    ): GetMakeOfferDataQuery.Data = koruAPIs.query(
        GetMakeOfferDataQuery(
            id,
            input,
        ),
    )

    suspend fun makeAnOffer(input: MakeOfferInput): MakeOfferMutation.Data = koruAPIs.mutate(
        MakeOfferMutation(
            input,
        ),
    )
}
