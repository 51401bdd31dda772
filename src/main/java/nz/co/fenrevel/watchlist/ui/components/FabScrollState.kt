/*
 * Wraps lazy list, grid and staggered grid states behind one type, so the button reads one
 * position pair without knowing the layout kind. Each getter reads the live state on every access,
 * so nothing is cached.
 */
package nz.co.fenrevel.watchlist.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

sealed class FabScrollState {
    /**
     * First is the first visible item index; second is its scroll offset in pixels. Reads inside
     * derivedStateOf are tracked.
     */
    abstract val scrollPosition: Pair<Int, Int>

    data class List(private val state: LazyListState) : FabScrollState() {
        override val scrollPosition: Pair<Int, Int>
            get() = Pair(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    }

    data class Grid(private val state: LazyGridState) : FabScrollState() {
        override val scrollPosition: Pair<Int, Int>
            get() = Pair(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    }

    data class StaggeredGrid(private val state: LazyStaggeredGridState) : FabScrollState() {
        override val scrollPosition: Pair<Int, Int>
            get() = Pair(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    }
}
