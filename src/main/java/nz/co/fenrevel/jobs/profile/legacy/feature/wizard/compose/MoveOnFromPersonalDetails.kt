/*
 * Moves the wizard on after personal details. On the last page it calls finish. Otherwise it
 * animates forward, resets the details progress, reports success and may show a one-time snackbar.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarHostState
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun moveOnFromPersonalDetails(
    pagerState: PagerState,
    finish: () -> Unit,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    showInform: Boolean,
    snackBarHostState: SnackbarHostState,
    detail: String,
    informShown: () -> Unit
) {
    // pageCount - 1 is the last index, so with 4 pages a currentPage of 3 finishes instead of
    // scrolling.
    if (pagerState.currentPage == pagerState.pageCount - 1) {
        finish()
    } else {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
        detailsViewModel.resetProgress()
        sendPageSuccess()
        if (showInform) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so informShown
            // runs only afterwards.
            snackBarHostState.showSnackbar(detail)
            informShown()
        }
    }
}
