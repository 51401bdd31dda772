package nz.co.fenrevel.fenrevel.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The items of an [IndexedLazyColumn]; each item given a key has its index recorded in the
 * column's [IndexedLazyListState].
 */
interface IndexedLazyListScope {
    fun item(
        key: Any? = null,
        contentType: Any? = null,
        content: @Composable LazyItemScope.() -> Unit,
    )
}
