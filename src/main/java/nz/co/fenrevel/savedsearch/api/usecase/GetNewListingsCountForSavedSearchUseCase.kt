package nz.co.fenrevel.savedsearch.api.usecase

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

/**
 * Counts the listings a saved search has found since the member last opened it: the saved search
 * runs again from its last access date, and the count is the response's total. Null when the search
 * was never opened, has no usable parameters or the search fails.
 */
class GetNewListingsCountForSavedSearchUseCase(private val supportAPI: SearchSupportAPI) {

    suspend operator fun invoke(savedSearchItem: SavedSearchItem): Int? {
        val savedSearch = savedSearchItem.savedSearch
        val lastAccessed = savedSearch.lastAccessed ?: return null
        val parameters = savedSearch.getParameterState() ?: return null
        val dateFrom = SimpleDateFormat(DATE_FROM_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(lastAccessed)
        return supportAPI.executeSearch(
            mcat = savedSearch.category.orEmpty(),
            searchParameters = parameters,
            rowCount = ROW_COUNT,
            dateFrom = dateFrom
        ).firstOrNull()?.totalCount
    }

    private companion object {
        const val DATE_FROM_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        // Only the total is read, so one row is enough.
        const val ROW_COUNT = 1
    }
}
