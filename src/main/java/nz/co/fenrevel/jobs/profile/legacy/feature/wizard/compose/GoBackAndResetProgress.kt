/*
 * Animates the wizard pager back one page, then clears progress on the experience, work-preference
 * and personal-details view models in that order. The resets wait for the scroll to finish.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun goBackAndResetProgress(
    pagerState: PagerState,
    experienceViewModel: UpdateExperienceViewModel,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel
) {
    // If the coroutine is cancelled during this animation, none of the three resets below run.
    pagerState.animateScrollToPage(pagerState.currentPage - 1)
    experienceViewModel.resetProgress()
    workPreferenceViewModel.resetProgress()
    personalDetailsViewModel.resetProgress()
}
