/*
 * Snaps a swipe-to-dismiss box back to its settled position, suspending until the reset finishes.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.marketplace

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend inline fun swipeToWatchlistReset(swipeToState: SwipeToDismissBoxState) {
    swipeToState.reset()
}
