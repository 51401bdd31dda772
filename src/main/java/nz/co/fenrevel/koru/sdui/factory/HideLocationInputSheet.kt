/*
 * Hides the given bottom sheet through its suspending hide, so callers must call it from a
 * coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.factory

import androidx.compose.material3.SheetState

internal suspend fun hideLocationInputSheet(
    bottomSheetState: SheetState,
) {
    bottomSheetState.hide()
}
