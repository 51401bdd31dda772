/*
 * Provides a lazy-list item body that emits no UI at all.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val emptyMessageListItem: @Composable LazyItemScope.() -> Unit = {
}
