/*
 * Waits 100 milliseconds, then resets only the searchFromCategory flag to false.
 */
package nz.co.fenrevel.motorshome.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun clearSearchFromCategoryAfterDelay(searchFromCategory: MutableState<Boolean>) {
    delay(100)
    searchFromCategory.value = false
}
