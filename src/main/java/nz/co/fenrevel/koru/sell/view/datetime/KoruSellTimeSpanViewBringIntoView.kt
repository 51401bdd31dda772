/*
 * Lets non-suspending callers scroll an element into view: each invocation launches the suspend
 * bringIntoView call in the supplied coroutine scope.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
public class KoruSellTimeSpanViewBringIntoView(
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) {

    public operator fun invoke() {
        // The launched job is not kept, so only cancelling the scope stops it.
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }
}
