/*
 * Holds an immutable selection of listings to hide, with ids split by datasource: KORU listings go
 * into koruItemsToRemove and every other datasource into tmItemsToRemove. Each selection change
 * returns a new copy and leaves the delete progress and snackbar fields as they were. contains,
 * addOrRemove and selectAllItems all resolve ids through getItemId, so they agree on which id
 * stands for a listing.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing

@Instrumented
data class HideItemsState(
    private val readyToDelete: Boolean = false,
    private val selectAll: Boolean = false,
    val deleteStarted: Boolean = false,
    val koruItemsToRemove: List<String> = listOf(),
    val tmItemsToRemove: List<String> = listOf(),
    val successCount: Int = 0,
    val failedCount: Int = 0,
    val showSnackBar: Boolean = false
) {

    /**
     * Delete mode is on as soon as any id is selected, or when readyToDelete is set even with both
     * lists empty.
     */
    val isDeleteMode get() = isNotEmpty || readyToDelete

    val isNotEmpty get() = koruItemsToRemove.isNotEmpty() || tmItemsToRemove.isNotEmpty()

    fun size() = koruItemsToRemove.size + tmItemsToRemove.size

    fun isSelected(listing: MyFenrevelListing): Boolean {
        // While selectAll is true every listing reads as selected, whatever the two lists hold.
        return selectAll || contains(listing)
    }

    fun contains(listing: MyFenrevelListing): Boolean {
        return when (listing.datasourceType) {
            DatasourceType.KORU -> {
                // A listing whose id resolves to null is never reported as contained.
                getItemId(listing)?.run {
                    koruItemsToRemove.contains(this)
                } ?: false
            }
            else -> {
                getItemId(listing)?.run {
                    tmItemsToRemove.contains(this)
                } ?: false
            }
        }
    }

    /**
     * Replaces the current selection instead of merging with it, and skips listings with no
     * resolvable id. The selectAll flag is left as it was.
     */
    fun selectAllItems(listings: List<MyFenrevelListing>): HideItemsState {
        val newKoruList = mutableListOf<String>()
        val newTmList = mutableListOf<String>()
        listings.forEach { item ->
            getItemId(item)?.let { id ->
                when (item.datasourceType) {
                    DatasourceType.KORU -> newKoruList.add(id)
                    else -> newTmList.add(id)
                }
            }
        }
        return copy(koruItemsToRemove = newKoruList, tmItemsToRemove = newTmList)
    }

    fun deSelectAll(): HideItemsState {
        return copy(koruItemsToRemove = listOf(), tmItemsToRemove = listOf())
    }

    fun addOrRemove(listing: MyFenrevelListing): HideItemsState {
        // A listing with no resolvable id leaves the selection as it is.
        val id = getItemId(listing) ?: return copy()
        return when (listing.datasourceType) {
            DatasourceType.KORU -> {
                // Toggles the id. With ["a"], toggling "a" gives [] and toggling "b" gives ["a",
                // "b"]. minus drops only the first match.
                val newList = if (koruItemsToRemove.contains(id)) {
                    koruItemsToRemove.minus(id)
                } else {
                    koruItemsToRemove + id
                }
                copy(koruItemsToRemove = newList)
            }
            else -> {
                val newList = if (tmItemsToRemove.contains(id)) {
                    tmItemsToRemove.minus(id)
                } else {
                    tmItemsToRemove + id
                }
                copy(tmItemsToRemove = newList)
            }
        }
    }

    /**
     * For KORU, SOLD is checked before isTradeOver, so a sold KORU listing always uses tradeId.
     * Other datasources skip the SOLD case and choose between purchaseId and id.
     */
    private fun getItemId(listing: MyFenrevelListing): String? {
        return when (listing.datasourceType) {
            DatasourceType.KORU -> {
                when {
                    listing.listingType == ListingsType.SOLD -> {
                        listing.tradeId
                    }
                    listing.listingType.isTradeOver() -> {
                        listing.purchaseId
                    }
                    else -> listing.id
                }
            }
            else -> {
                if (listing.listingType.isTradeOver()) {
                    listing.purchaseId
                } else {
                    listing.id
                }
            }
        }
    }
}
