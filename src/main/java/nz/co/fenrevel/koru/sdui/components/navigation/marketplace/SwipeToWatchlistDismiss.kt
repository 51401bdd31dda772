/*
 * Ends a watchlist swipe by clearing the started flag and setting the ended flag, then calling the
 * dismiss callback.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.marketplace

import androidx.compose.runtime.MutableState

internal suspend inline fun swipeToWatchlistDismiss(
    hasSwipedStarted: MutableState<Boolean>,
    hasSwipedEnded: MutableState<Boolean>,
    crossinline onSwipeDismiss: () -> Unit,
) {
    hasSwipedStarted.value = false
    hasSwipedEnded.value = true
    onSwipeDismiss()
}
