/*
 * Builds the wizard's bottom bar by reading the pager's current page and giving WizardBottomBar
 * three click handlers: submit details, next page and finish. Each handler starts a coroutine in
 * the given scope and passes the pager state and the three view models to its matching wizard
 * function. The next and finish handlers also pass the page manager and the caller's
 * sendPageSuccess, onFinishPress and startPageProgression callbacks. Every handler is remembered
 * against the values it captures, so recomposition reuses the same lambda until one of those
 * values changes.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager

@Composable
internal fun WizardBottomBarContent(
	pageManager: WizardPageListManager,
	pagerState: PagerState,
	numberOfPages: Int,
	scope: CoroutineScope,
	experienceViewModel: UpdateExperienceViewModel,
	workPreferenceViewModel: UpdateWorkPreferenceViewModel,
	personalDetailsViewModel: UpdatePersonalDetailsViewModel,
	sendPageSuccess: () -> Unit,
	onFinishPress: () -> Unit,
	startPageProgression: (PageType) -> Unit,
) {
	// PagerState.currentPage is snapshot state, so reading it here makes the bar recompose each
	// time the visible page changes.
	val currentPage = pagerState.currentPage

	// Keyed on every value the lambda captures, so a replaced scope, pager or view model gives a
	// new handler instead of one that still calls the old instance.
	val onSubmitDetailsClick: () -> Unit = remember(
		scope,
		pagerState,
		experienceViewModel,
		workPreferenceViewModel,
		personalDetailsViewModel,
	) {
		{
			// The click returns at once and the work runs in scope, so it is cancelled when that
			// scope is cancelled.
			scope.launch {
				wizardOnSubmitDetailsClick(
					pagerState = pagerState,
					experienceViewModel = experienceViewModel,
					workPreferenceViewModel = workPreferenceViewModel,
					personalDetailsViewModel = personalDetailsViewModel,
				)
			}
		}
	}
	// The caller's callbacks are keys too, so passing a new sendPageSuccess, onFinishPress or
	// startPageProgression instance rebuilds this handler.
	val onNextClick: () -> Unit = remember(
		scope,
		pageManager,
		pagerState,
		workPreferenceViewModel,
		experienceViewModel,
		personalDetailsViewModel,
		sendPageSuccess,
		onFinishPress,
		startPageProgression,
	) {
		{
			scope.launch {
				wizardOnNextClick(
					pageManager = pageManager,
					pagerState = pagerState,
					workPreferenceViewModel = workPreferenceViewModel,
					experienceViewModel = experienceViewModel,
					personalDetailsViewModel = personalDetailsViewModel,
					sendPageSuccess = sendPageSuccess,
					onFinishPress = onFinishPress,
					startPageProgression = startPageProgression,
				)
			}
		}
	}
	// Captures the same values and uses the same keys as onNextClick, but calls
	// wizardOnFinishClick.
	val onFinishClick: () -> Unit = remember(
		scope,
		pageManager,
		pagerState,
		workPreferenceViewModel,
		experienceViewModel,
		personalDetailsViewModel,
		sendPageSuccess,
		onFinishPress,
		startPageProgression,
	) {
		{
			scope.launch {
				wizardOnFinishClick(
					pageManager = pageManager,
					pagerState = pagerState,
					workPreferenceViewModel = workPreferenceViewModel,
					experienceViewModel = experienceViewModel,
					personalDetailsViewModel = personalDetailsViewModel,
					sendPageSuccess = sendPageSuccess,
					onFinishPress = onFinishPress,
					startPageProgression = startPageProgression,
				)
			}
		}
	}

	// The bar gets only the page position, the page count and the three handlers; the view models
	// are reached only through the lambdas.
	WizardBottomBar(
		pageManager = pageManager,
		currentPage = currentPage,
		numberOfPages = numberOfPages,
		onSubmitDetailsClick = onSubmitDetailsClick,
		onNextClick = onNextClick,
		onFinishClick = onFinishClick,
	)
}
