/*
 * Lays out the wizard's pages as a full-size column holding one horizontal pager that is driven by
 * the caller's pager state. For each page index the pager composes, WizardPageForIndex gets that
 * index together with the page manager, so what appears at each position is chosen there, not
 * here. Every view model, child handler, the fragment manager, the application and question pages
 * and the learn-more callback are passed unchanged to every page. The pager adds
 * disabledHorizontalPointerInputScroll after fillMaxSize in its modifier chain, and it keeps
 * several pages on each side of the visible one composed.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager
import nz.co.fenrevel.jobs.profile.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.ui.WizardQuestionPage

/**
 * Holds no state of its own; pagerState must be the same instance the bottom bar uses, or the two
 * will show different pages.
 */
@Composable
internal fun WizardPagerColumnContent(
	pagerState: PagerState,
	pageManager: WizardPageListManager,
	applicationPage: WizardApplicationPage,
	questionsPage: WizardQuestionPage,
	fragmentManager: FragmentManager,
	workPreferenceViewModel: UpdateWorkPreferenceViewModel,
	workPreferenceChildHandler: UpdateWorkPreferenceChildHandler,
	experienceViewModel: UpdateExperienceViewModel,
	experiencePreferenceChildHandler: UpdateExperiencePreferenceChildHandler,
	personalDetailsViewModel: UpdatePersonalDetailsViewModel,
	detailsChildHandler: UpdatePersonalDetailsChildHandler,
	addSkillsViewModel: AddSkillsViewModel,
	documentViewModel: DocumentViewModel,
	learnMoreClicked: () -> Unit,
) {
	// Top-start arrangement only matters if the pager is smaller than the column, since it also
	// fills the full size.
	Column(
		modifier = Modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// beyondViewportPageCount = 3 keeps up to three pages on each side of the visible page
		// composed, so their UI state survives while off screen. For example, on page 2 the pages
		// composed are 0 to 5, because the range below is clamped at 0.
		HorizontalPager(
			state = pagerState,
			modifier = Modifier.fillMaxSize().disabledHorizontalPointerInputScroll(),
			beyondViewportPageCount = 3,
			verticalAlignment = Alignment.CenterVertically,
			pageContent = { page ->
				WizardPageForIndex(
					page = page,
					pageManager = pageManager,
					applicationPage = applicationPage,
					questionsPage = questionsPage,
					fragmentManager = fragmentManager,
					workPreferenceViewModel = workPreferenceViewModel,
					workPreferenceChildHandler = workPreferenceChildHandler,
					experienceViewModel = experienceViewModel,
					experiencePreferenceChildHandler = experiencePreferenceChildHandler,
					personalDetailsViewModel = personalDetailsViewModel,
					detailsChildHandler = detailsChildHandler,
					addSkillsViewModel = addSkillsViewModel,
					documentViewModel = documentViewModel,
					learnMoreClicked = learnMoreClicked,
				)
			},
		)
	}
}
