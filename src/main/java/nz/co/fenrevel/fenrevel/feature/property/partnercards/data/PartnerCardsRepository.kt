/*
 * Unwraps the data source's Response into the partner card list, or null.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.data

import nz.co.fenrevel.wrapper.model.PartnerCard

class PartnerCardsRepository(private val dataSource: PartnerCardsDataSource) {
    /**
     * Retrofit's body() is null for unsuccessful responses, and the status code is dropped.
     */
    suspend fun retrievePartnerCards(listingId: String): List<PartnerCard>? {
        return dataSource.retrievePartnerCardsData(listingId).body()
    }
}
