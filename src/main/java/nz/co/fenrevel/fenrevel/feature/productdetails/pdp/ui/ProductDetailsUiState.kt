/*
 * Creates a ProductDetailsUiStateHolder once and keeps it across recompositions; each argument
 * defaults to a remembered instance, so callers may pass none.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberProductDetailsUIState(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    lazyListState: LazyListState = rememberLazyListState(),
    scope: CoroutineScope = rememberCoroutineScope(),
): ProductDetailsUiStateHolder {
    // Keyed on scaffoldState and lazyListState only, so passing a different scope alone returns
    // the existing holder.
    return remember(scaffoldState, lazyListState) {
        ProductDetailsUiStateHolder(scaffoldState, lazyListState, scope)
    }
}
