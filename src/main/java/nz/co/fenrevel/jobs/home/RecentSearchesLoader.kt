/*
 * Acts as a suspending effect that loads recent searches when the auxiliary-data flag in Compose
 * state is true, then clears that flag.
 */
package nz.co.fenrevel.jobs.home

import androidx.compose.runtime.State
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope

@Instrumented
class RecentSearchesLoader(
    private val fragment: JobsHomeLandingPageFragment,
    private val loadAuxiliaryDataDelegate: State<Boolean>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(loadAuxiliaryDataDelegate.value) {
            // Clearing comes after loading, so a later run reads false and skips. Each time the
            // flag is set, recent searches load once.
            fragment.searchViewModel.loadRecentSearches()
            fragment.viewModel.clearLoadAuxiliaryData()
        }
    }

}
