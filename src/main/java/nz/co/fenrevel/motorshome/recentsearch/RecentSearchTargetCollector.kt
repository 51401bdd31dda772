/*
 * Tracks the list's scrolling state and, each time scrolling stops, works out which card has
 * settled using calculateTargetIndex. It then stores that index in the shared selectedIndex that
 * RecentSearchSection reads.
 */
package nz.co.fenrevel.motorshome.recentsearch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
internal class RecentSearchTargetCollector(
    private val listState: LazyListState,
    private val itemWidthPx: Float,
    private val data: List<RecentSearchState>,
    private val selectedIndex: MutableIntState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val targetIndex = calculateTargetIndex(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
                itemWidthPx,
                data.size
            )

            // Writing only on change avoids needless recomposition. The -1 that an empty list
            // produces is never stored.
            if (selectedIndex.intValue != targetIndex && targetIndex>-1) {
                selectedIndex.intValue = targetIndex
            }
        }
    }
}
