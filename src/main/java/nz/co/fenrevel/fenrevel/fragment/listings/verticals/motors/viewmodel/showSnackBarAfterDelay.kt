/*
 * Clears the snackbar after a wait, so a shown message is dismissed on its own.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import kotlinx.coroutines.delay

suspend fun MotorsListingViewModel.showSnackBarAfterDelay(message: String) {
    // Longer messages stay up longer: a 61-character message waits 3500 ms, a 60-character one
    // 2000 ms.
    delay(if (message.length > 60) 3500 else 2000)
    setState {
        copy(
            uiState = uiState.copy(
                snackBarInfo = null,
            ),
        )
    }
}
