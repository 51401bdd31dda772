/*
 * Handles a watchlist tap by first setting the shared clicked flag to true and then passing this
 * card's listingId to the supplied callback.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.runtime.MutableState

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SeeAllJobBaseCardWatchListClick(
    private val onWatchListClick: (String) -> Unit,
    private val listingId: String,
    private val watchListHasBeenClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        watchListHasBeenClicked.value = true
        onWatchListClick(listingId)
    }
}
