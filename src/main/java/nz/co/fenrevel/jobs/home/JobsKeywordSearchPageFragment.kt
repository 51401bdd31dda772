/*
 * Hosts the jobs keyword search screen in a fragment and routes what it reports. Dagger fills the
 * fields in onAttach. The Compose screen then reads the activity-scoped search view model, and
 * once the view exists the fragment listens to that model's uiEvent. Recent-search and see-all
 * events open the external search, after which the event is cleared. Back, done and a picked
 * suggestion all end in a back press through the activity's dispatcher.
 */
package nz.co.fenrevel.jobs.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.analytics.JobsHomeEvent
import nz.co.fenrevel.jobs.home.analytics.ScreenName
import nz.co.fenrevel.jobs.home.compose.search.JobsKeywordSearchScreen
import nz.co.fenrevel.jobs.home.di.getJobsHomeComponent
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider

/**
 * The jobs keyword search page: the keyword field with its suggestions and the recent searches.
 * It shares the search cell's view model with the landing page through the activity, so the
 * keyword or category chosen here shows in the landing page's search cell once this page closes.
 */
@Instrumented
class JobsKeywordSearchPageFragment : Fragment() {

    @Inject
    lateinit var searchViewModelFactory: ViewModelFactory<JobsSearchFilterCellViewModel>

    @Inject
    lateinit var analytics: JobsHomeAnalyticsProvider

    @Inject
    lateinit var externalNavigationProvider: JobsHomeExternalNavigationProvider

    /**
     * The owner is the activity, so the instance outlives this fragment. The factory lambda is
     * only read when the model is first created, which happens after injection has set it.
     */
    private val searchViewModel: JobsSearchFilterCellViewModel by viewModels(
        ownerProducer = { requireActivity() }
    ) { searchViewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step, such as the view model lookup, reads them.
        context.getJobsHomeComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it follows the view's lifecycle across back stack changes.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            JobsKeywordSearchScreen(
                viewModel = searchViewModel,
                onBackPress = ::close,
                onDone = ::onDone,
                onSuggestionSelected = ::close,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // recreated view subscribes afresh.
        searchViewModel.subscribeToState(JobsSearchFilterState::uiEvent, viewLifecycleOwner, ::handleUIEvent)
    }

    /**
     * The keyword is already in the shared view model; a non-empty one is tracked as this page's
     * keyword search before returning to the landing page.
     */
    private fun onDone() {
        // Reads a synchronous snapshot of the state; the screen has already written the typed
        // keyword into the model.
        val keyword = withState(searchViewModel) { it.searchKeyword }
        if (!keyword.isNullOrBlank()) {
            analytics.track(
                JobsHomeEvent.KeywordSearch(
                    screenName = ScreenName.JobsKeyword.value,
                    searchQuery = keyword
                )
            )
        }
        // The page closes even when the keyword is null or blank; in that case nothing is tracked.
        close()
    }

    private fun close() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleUIEvent(event: SearchUIEvent) {
        // Both event kinds make the same call: the search info's search string (empty when null),
        // the search info itself, its mCat and false as the last argument.
        when (event) {
            is SearchUIEvent.ContinueRecentSearch -> externalNavigationProvider.searchKeyword(
                requireActivity(),
                event.searchInfoJobs.parameters.searchString.orEmpty(),
                event.searchInfoJobs,
                event.mCat,
                false
            )
            is SearchUIEvent.SeeAllJobs -> externalNavigationProvider.searchKeyword(
                requireActivity(),
                event.searchInfoJobs.parameters.searchString.orEmpty(),
                event.searchInfoJobs,
                event.mCat,
                false
            )
            // Returns early, so the idle value never triggers a clear.
            SearchUIEvent.Uninitialized -> return
        }
        // Resetting uiEvent after acting keeps a re-delivered state from opening the same search
        // twice.
        searchViewModel.clearUiEvent()
    }
}
