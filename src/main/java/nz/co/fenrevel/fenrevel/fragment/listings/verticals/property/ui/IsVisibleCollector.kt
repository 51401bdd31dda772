/*
 * Writes item-lookup results into a Compose state flag, setting it true whenever the emitted item
 * is null and false whenever an item is found.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class IsVisibleCollector(
    private val isVisibleState: MutableState<Boolean>
) : FlowCollector<LazyListItemInfo?> {
    override suspend fun emit(value: LazyListItemInfo?) {
        isVisibleState.value = value == null
    }
}
