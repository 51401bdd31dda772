package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.pager.PagerState
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager

/**
 * The page progression when next is clicked.
 *
 * @param pageManager Used to find out what page is next.
 * @param pagerState The wizard pager state.
 * @param workPreferenceViewModel The work preferences view model.
 * @param experienceViewModel The work experience view model.
 * @param personalDetailsViewModel The personal details view model.
 * @param sendPageSuccess Function to send a page success.
 * @param onFinishPress The function to call when the wizard is finished.
 * @param startPageProgression The wrapper function to call when the progression is started.
 */
suspend fun onNextClickPrimary(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    onFinishPress: () -> Unit,
    startPageProgression: (PageType) -> Unit
) {
    // Primary and secondary next share the same progression through handleNextClick, so any change
    // in how pages advance or finish belongs there rather than here. Arguments are passed in the
    // same order as received.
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
