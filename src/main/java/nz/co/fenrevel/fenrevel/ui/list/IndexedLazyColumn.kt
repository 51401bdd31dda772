/*
 * Wraps LazyColumn so that items declared through the indexed scope are forwarded to the real lazy
 * scope. Along the way, each keyed item's position is written into the state's map.
 */
package nz.co.fenrevel.fenrevel.ui.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A LazyColumn over [state]'s list state that records the index of every keyed item in
 * [IndexedLazyListState.itemIndexMapping].
 */
@Composable
fun IndexedLazyColumn(
    modifier: Modifier = Modifier,
    state: IndexedLazyListState,
    content: IndexedLazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state.listState,
    ) {
        val listScope = this
        // The map is cleared before every rebuild of the content, so keys dropped from the list
        // don't keep stale indices.
        state.clear()
        var index = 0
        object : IndexedLazyListScope {
            override fun item(
                key: Any?,
                contentType: Any?,
                content: @Composable LazyItemScope.() -> Unit,
            ) {
                if (key != null) state.record(key, index)
                // Unkeyed items still advance the counter, so recorded indices match the
                // LazyColumn positions. For example, an unkeyed header followed by an item keyed
                // "a" records "a" at index 1.
                index++
                listScope.item(key = key, contentType = contentType, content = content)
            }
        }.content()
    }
}
