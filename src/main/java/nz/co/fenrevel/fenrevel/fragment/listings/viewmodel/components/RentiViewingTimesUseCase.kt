/*
 * Fetches a listing's Renti data from the repository and maps each viewing time to UI data one by
 * one. When viewingTimes is null, the result is an empty list instead of null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper.RentiViewingTimesSectionMapper
import nz.co.fenrevel.fenrevel.util.RentiRepository

class RentiViewingTimesUseCase(
    private val rentiRepository: RentiRepository,
    private val mapper: RentiViewingTimesSectionMapper
) {
    suspend operator fun invoke(listingId: String): List<ViewingTimeUIData> {
        return rentiRepository.retrieveRentiData(listingId).viewingTimes?.map { mapper.map(it) }
            ?: emptyList()
    }
}
