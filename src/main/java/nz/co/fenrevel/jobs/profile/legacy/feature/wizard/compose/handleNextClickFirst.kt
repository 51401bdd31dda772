/*
 * A private suspend wrapper passes its eight arguments straight to handleNextClick and adds no
 * logic of its own.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.WizardPageListManager

/**
 * The opt-in is needed because PagerState is marked ExperimentalFoundationApi in this Compose
 * version.
 */
@OptIn(ExperimentalFoundationApi::class)
private suspend fun handleNextClickFirst(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    onFinishPress: () -> Unit,
    startPageProgression: (PageType) -> Unit,
) {
    // Arguments are positional, so they must stay in handleNextClick's parameter order.
    // sendPageSuccess and onFinishPress are both () -> Unit, so swapping them would still compile
    // but call the wrong callback.
    handleNextClick(
        pageManager,
        pagerState,
        workPreferenceViewModel,
        experienceViewModel,
        personalDetailsViewModel,
        sendPageSuccess,
        onFinishPress,
        startPageProgression
    )
}
