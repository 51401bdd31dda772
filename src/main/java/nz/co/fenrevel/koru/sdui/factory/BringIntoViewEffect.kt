@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.koru.sdui.factory

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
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
    // Runs after every successful recomposition, so focus and scrolling repeat while the flag
    // stays true.
    SideEffect {
        if (shouldBringIntoView) {
            // Focus is requested before scrolling; a null requester only scrolls.
            focusRequester?.requestFocus()
            // bringIntoView suspends, so it needs a coroutine rather than the effect body.
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    return bringIntoViewRequester
}
