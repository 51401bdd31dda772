/*
 * Suspends until the sheet's hide animation finishes.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.ModalBottomSheetState

/**
 * Hides the ModalBottomSheet.
 *
 * @see ModalBottomSheetState#hide
 */
suspend fun hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
