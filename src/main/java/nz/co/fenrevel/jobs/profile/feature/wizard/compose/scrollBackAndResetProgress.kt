package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.pager.PagerState
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel

/**
 * Go back a wizard page and reset the progress of the view models.
 *
 * @param pagerState The wizard pager state.
 * @param experienceViewModel The work experience view model.
 * @param preferenceViewModel The work preferences view model.
 * @param detailsViewModel The personal details view model.
 */
suspend fun scrollBackAndResetProgress(
    pagerState: PagerState,
    experienceViewModel: UpdateExperienceViewModel,
    preferenceViewModel: UpdateWorkPreferenceViewModel,
    detailsViewModel: UpdatePersonalDetailsViewModel
) {
    // Animation finishes before any progress is reset; on the first page the target index is minus
    // one and is left to the pager to handle.
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
    // All three view models are reset whatever page is left, so no step keeps progress from an
    // earlier visit.
    experienceViewModel.resetProgress()
    preferenceViewModel.resetProgress()
    detailsViewModel.resetProgress()
}
