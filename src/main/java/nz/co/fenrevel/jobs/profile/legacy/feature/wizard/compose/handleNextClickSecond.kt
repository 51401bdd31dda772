/*
 * A private suspend forwarder hands its eight arguments unchanged to handleNextClick, with the
 * same parameter list as the first variant.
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
 * This is required because PagerState comes from the experimental foundation pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
private suspend fun handleNextClickSecond(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    onFinishPress: () -> Unit,
    startPageProgression: (PageType) -> Unit,
) {
    // Order matters here: the view models have distinct types, but the two () -> Unit callbacks do
    // not, so the compiler cannot catch a mix-up between them.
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
