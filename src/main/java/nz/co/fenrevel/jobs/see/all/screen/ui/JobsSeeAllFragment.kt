/*
 * Hosts a Compose screen of see-all jobs whose view model is built from the fragment's arguments
 * and the injected dependencies. start packs the title, the listing id, and the matching type and
 * context as ints into a Bundle. The viewModels delegate reads them back on first access and turns
 * the ints into enums again. onAttach injects the fields before that first access can happen. The
 * screen collects the jobs list, the snackbar message and a one-off event from view model state,
 * and onViewEvent handles each event and resets it.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.jobs.matching.api.data.di.SeeAllJobsRepositoryProvider
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType
import nz.co.fenrevel.jobs.see.all.screen.api.JobSeeAllListingNavigator
import nz.co.fenrevel.jobs.see.all.screen.di.Factory
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllViewModelFactory
import nz.co.fenrevel.jobs.see.all.screen.di.getJobsSeeAllComponent
import nz.co.fenrevel.jobs.see.all.screen.ui.compose.JobsSeeAllScreen

/**
 * Lists all recommended or similar jobs of a matching context, with watchlist toggles. The title,
 * listing id, matching type and context come from the arguments that [start] sets; the fields are
 * filled by [JobsSeeAllFragment_MembersInjector] from the see-all component.
 */
class JobsSeeAllFragment : Fragment() {

    lateinit var repositoryProvider: SeeAllJobsRepositoryProvider

    lateinit var viewModelFactory: Factory

    lateinit var analytics: Analytics

    lateinit var listingNavigator: JobSeeAllListingNavigator

    /**
     * Created lazily on first read, inside onCreateView's content, so the lateinit fields set in
     * onAttach are ready by then; the factory is used only when no view model exists yet for this
     * fragment.
     */
    private val viewModel: JobsSeeAllViewModel by viewModels {
        val arguments = requireArguments()
        JobsSeeAllViewModelFactory.factory(
            factory = viewModelFactory,
            matchingType = MatchingType.fromValue(arguments.getInt(ARG_MATCHING_TYPE)),
            matchingContext = MatchingContext.fromValue(arguments.getInt(ARG_MATCHING_CONTEXT)),
            listingId = arguments.getString(ARG_LISTING_ID),
            seeAllJobsRepositoryProvider = repositoryProvider
        )
    }

    override fun onAttach(context: Context) {
        context.getJobsSeeAllComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val jobsList by viewModel.collectAsState(JobsSeeAllState::jobsList)
            val snackbarMessage by viewModel.collectAsState(JobsSeeAllState::snackbarMessage)
            val viewEvent by viewModel.collectAsState(JobsSeeAllState::viewEvent)

            // Keyed on the event, so the effect reruns each time a new event arrives; after
            // onViewEvent resets it to Uninitialised, the effect runs once more and does nothing.
            LaunchedEffect(viewEvent) { onViewEvent(viewEvent) }

            // The title falls back to an empty string when the argument is missing; a tapped
            // listing opens with the request id of the jobs list shown at that moment, or null
            // when there is none.
            JobsSeeAllScreen(
                title = requireArguments().getString(ARG_TITLE).orEmpty(),
                jobsList = jobsList,
                messages = snackbarMessage,
                onBackPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onItemClick = { listingId ->
                    listingNavigator.launchLDP(requireActivity(), listingId, jobsList()?.requestId)
                },
                onWatchListClick = viewModel::toggleWatchList,
                clearSnack = viewModel::clearSnack,
                onRefresh = viewModel::reload
            )
        }
    }

    /**
     * Shows the watchlist collection sheet or snackbar an event asks for, then clears the event so
     * it is shown once.
     */
    private fun onViewEvent(event: JobsSeeAllEvent) {
        when (event) {
            is JobsSeeAllEvent.WatchlistCollectionBottomSheetEvent -> {
                event.watchlistCollectionManager.showManageCollectionBottomSheet(
                    fragmentManager = childFragmentManager,
                    watchlistState = event.watchlistState
                )
            }
            is JobsSeeAllEvent.WatchlistCollectionSnackbarEvent -> {
                event.watchlistCollectionManager.showSnackbar(
                    parentView = view,
                    fragmentManager = childFragmentManager,
                    listingId = event.watchlistState.listingId
                )
            }
            // Returns before the reset, so an Uninitialised event never writes state again.
            JobsSeeAllEvent.Uninitialised -> return
        }
        viewModel.setViewEvent(JobsSeeAllEvent.Uninitialised)
    }

    /**
     * The keys tie start to the view model factory: start writes each one and the factory lambda
     * reads the same one, so a key changed on one side only reads back as 0 or null.
     */
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_LISTING_ID = "listingId"
        private const val ARG_MATCHING_TYPE = "matchingType"
        private const val ARG_MATCHING_CONTEXT = "matchingContext"

        /**
         * Pushes the screen onto the activity's fragment stack; the activity must be a
         * [FragmentNavigationInterface].
         */
        fun start(
            activity: Activity,
            title: String,
            listingId: String?,
            matchingType: MatchingType,
            matchingContext: MatchingContext
        ) {
            // The enums are stored as their int values and rebuilt with fromValue when the view
            // model is created; a null listingId stays null.
            val fragment = JobsSeeAllFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_LISTING_ID, listingId)
                    putInt(ARG_MATCHING_TYPE, matchingType.value)
                    putInt(ARG_MATCHING_CONTEXT, matchingContext.value)
                }
            }
            (activity as FragmentNavigationInterface).pushFragment(fragment)
        }
    }
}
