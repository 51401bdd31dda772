package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.pager.PagerState
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager

/**
 * The page progression when the secondary next is clicked.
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
suspend fun onNextClickSecondary(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    onFinishPress: () -> Unit,
    startPageProgression: (PageType) -> Unit
) {
    // Secondary next delegates to handleNextClick with the same arguments as the primary one, so
    // both buttons currently progress identically; any difference between them has to be added
    // here before the call.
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
