package nz.co.fenrevel.fenrevel.ui.list

import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's state together with the index at which each keyed item was last laid out, so a
 * caller can scroll to an item by its key.
 */
class IndexedLazyListState(
    val listState: LazyListState = LazyListState(),
) {
    private val indices = mutableMapOf<Any, Int>()

    /**
     * The index of each item given a key, as of the last time the list's content was built.
     */
    val itemIndexMapping: Map<Any, Int>
        get() = indices

    internal fun clear() = indices.clear()

    internal fun record(key: Any, index: Int) {
        indices[key] = index
    }
}
