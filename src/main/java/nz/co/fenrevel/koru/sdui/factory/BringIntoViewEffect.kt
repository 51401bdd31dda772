@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.koru.sdui.factory

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch

@Composable
fun bringIntoViewEffect(
    shouldBringIntoView: Boolean,
    focusRequester: FocusRequester? = null
): BringIntoViewRequester {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Runs when the flag changes, so focus and scrolling happen once each time it becomes
    // true.
    LaunchedEffect(shouldBringIntoView) {
        if (shouldBringIntoView) {
            // Focus is requested before scrolling; a null requester only scrolls.
            focusRequester?.requestFocus()
            // bringIntoView runs in the composition's scope rather than the effect's own.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    return bringIntoViewRequester
}
