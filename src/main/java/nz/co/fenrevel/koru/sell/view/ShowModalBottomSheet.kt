/*
 * Suspends until the sheet's show animation finishes.
 */
package nz.co.fenrevel.koru.sell.view

import androidx.compose.material.ModalBottomSheetState

suspend fun showModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
