package nz.co.fenrevel.koru.mytrademe.view

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Delay in milliseconds before refreshing the list.
 */
private const val REFRESH_LIST_DELAY_DURATION = 1000L

/**
 * Waits briefly, then refreshes the list after returning from the draft activity.
 */
internal suspend fun MyFenrevelListingsFragment.refreshAfterDraft() {
    // Suspends for one second without blocking the thread; cancelling the caller's scope skips the
    // refresh.
    delay(REFRESH_LIST_DELAY_DURATION)
    logger.log(Log.INFO, "MyFenrevelListingsFragment", "Returned from draft activity, refreshing list")
    viewModel.onRefresh()
}
