package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel

/**
 * If this is the last page finish the wizard.
 * Otherwise move forward a page, reset the progress view and, if wanted, show the inform message.
 *
 * @param pagerState The current page state.
 * @param finish Function to close the wizard.
 * @param detailsViewModel The personal details view model.
 * @param sendPageSuccess Function to send a page success.
 * @param showInform Should the app show the inform message.
 * @param snackBarHostState The state to show the inform message with.
 * @param detail The message to inform the user.
 * @param informShown Function to call when finished informing user.
 */
suspend fun moveOnFromPersonalDetails(
    pagerState: PagerState,
    finish: () -> Unit,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    showInform: Boolean,
    snackBarHostState: SnackbarHostState,
    detail: String,
    informShown: () -> Unit
) {
    // Index of the last page is pageCount minus one, so with 4 pages finishing happens on page 3;
    // nothing after this check runs then.
    if (pagerState.currentPage == pagerState.pageCount - 1) {
        finish()
        return
    }

    // The animation suspends until the scroll ends, so progress is reset and success sent only
    // once the next page is showing.
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
    detailsViewModel.resetProgress()
    sendPageSuccess()

    // showSnackbar suspends until the snackbar is dismissed or times out, so informShown runs
    // after the user has been informed.
    if (showInform) {
        snackBarHostState.showSnackbar(detail)
        informShown()
    }
}
