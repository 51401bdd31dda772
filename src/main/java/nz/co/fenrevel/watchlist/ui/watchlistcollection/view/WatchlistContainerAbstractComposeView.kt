/*
 * Hosts the Compose WatchlistContainerScreen inside a classic Android view. Callers set the
 * response, the error flag and the callbacks as properties, and Content reads them on each
 * composition. The two state-backed properties trigger recomposition when assigned, but the
 * callback properties are plain vars, so a replaced callback reaches the screen only at the next
 * recomposition.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

class WatchlistContainerAbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Backed by Compose state so assigning from outside recomposes Content.
     */
    var shareSummaryResponse: Async<ShareSummaryResponse> by mutableStateOf(Async.Uninitialized)
    var shouldShowJoinError: Boolean by mutableStateOf(false)
    var onJoinCollection: () -> Unit = {}
    var onDismiss: () -> Unit = {}
    var onTrackInvitationResponse: (WatchlistCollectionAction) -> Unit = {}

    @Composable
    override fun Content() {
        // Reading the state properties here subscribes this composition to their changes.
        val response = shareSummaryResponse
        val showError = shouldShowJoinError
        val onJoin = onJoinCollection
        val onDismiss = this.onDismiss
        val onTrackInvitationResponse = this.onTrackInvitationResponse
        // Remembered per view instance so the same lambda is passed across recompositions;
        // clearing the flag recomposes with showError false.
        val hideError: () -> Unit = remember(this) {
            {
                this@WatchlistContainerAbstractComposeView.shouldShowJoinError = false
            }
        }
        WatchlistContainerScreen(
            response,
            showError,
            onJoin,
            onDismiss,
            onTrackInvitationResponse,
            hideError
        )
    }
}
