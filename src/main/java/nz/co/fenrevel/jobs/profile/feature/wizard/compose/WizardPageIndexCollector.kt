package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager

/**
 * Set the page index name based on the pager state.
 */
class WizardPageIndexCollector(
    private val pageManager: WizardPageListManager,
    private val setPageIndex: (String) -> Unit
) : FlowCollector<Int> {
    /**
     * Indexes with no page from the manager are ignored, so setPageIndex is never called with a
     * missing name.
     */
    override suspend fun emit(value: Int) {
        pageManager
            .getPageAtIndex(value)
            ?.let { setPageIndex(it.name) }
    }
}
