/*
 * Waits 100 milliseconds, then resets only the searchStarted flag to false.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun clearSearchStartedAfterDelay(searchStarted: MutableState<Boolean>) {
    delay(100)
    searchStarted.value = false
}
