/*
 * Waits 100 milliseconds, then resets both search flags to false, searchStarted before
 * searchFromCategory.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun clearSearchFlagsAfterDelay(
    searchStarted: MutableState<Boolean>,
    searchFromCategory: MutableState<Boolean>,
) {
    // If the calling coroutine is cancelled during this wait, neither flag is reset.
    delay(100)
    searchStarted.value = false
    searchFromCategory.value = false
}
