/*
 * Fetches partner cards for a listing by passing its id straight to the data source, with no
 * mapping or caching.
 */
package nz.co.fenrevel.propertylistingdetails.partnercards

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.property.partnercards.data.PartnerCardsDataSource
import nz.co.fenrevel.wrapper.model.PartnerCard

@Instrumented
class PartnerCardsRepository(
    private val dataSource: PartnerCardsDataSource
) {

    /**
     * Retrieves the multiple partner cards data models
     */
    suspend fun retrievePartnerCards(
        listingId: String
    ): List<PartnerCard>? {
        // Null when body() yields none, so callers must handle it.
        return dataSource.retrievePartnerCardsData(listingId).body()
    }
}
