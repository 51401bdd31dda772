package nz.co.fenrevel.koru.sell.view.delivery

import androidx.compose.foundation.ScrollState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.delay

/**
 * Waits 100 millis and makes the given [scrollState] scroll to the end
 */
@Instrumented
internal class ScrollToEndAfterDelay(private val scrollState: ScrollState) {
    suspend operator fun invoke() {
        // The wait lets newly added content be laid out before maxValue is read.
        delay(100)

        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
