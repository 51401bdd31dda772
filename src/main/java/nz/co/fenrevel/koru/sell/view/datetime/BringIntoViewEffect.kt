package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewEffect(
    private val coroutineScope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) {
    // Launches on the captured scope rather than the given one, so this returns without waiting.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The launched job belongs to the captured scope, so cancelling the caller's coroutine
        // does not stop the scroll already requested.
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
