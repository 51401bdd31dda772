/*
 * Sets the shared watchlist-clicked flag back to false, undoing what the click handler sets on a
 * tap.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.runtime.MutableState

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardWatchListReset(
    private val watchListHasBeenClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        watchListHasBeenClicked.value = false
    }
}
