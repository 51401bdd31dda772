/*
 * Collects pager page indices, turns each into a wizard page name and signals when the default
 * application page is reached.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import androidx.compose.foundation.ExperimentalFoundationApi

import kotlinx.coroutines.flow.FlowCollector

import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.WizardPageListManager

@OptIn(ExperimentalFoundationApi::class)
private class PageIndexCollector(
    private val pageManager: WizardPageListManager,
    private val setPageIndex: (currentPageIndex: String) -> Unit,
    private val onNavigateToApplicationPage: () -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index the manager cannot map yields null, so nothing is recorded for it.
        pageManager.getPageAtIndex(value)?.apply {
            setPageIndex(name)

            // The name is still recorded before this navigation callback fires.
            if (this == PageType.DefaultApplicationPage) {
                onNavigateToApplicationPage()
            }
        }
    }
}
