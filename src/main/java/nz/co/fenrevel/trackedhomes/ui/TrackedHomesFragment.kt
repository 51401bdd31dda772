/*
 * Hosts the tracked homes screen as a Compose view whose content reads slices of the view model's
 * state and sends every user action back to a view model method. One-off actions such as
 * navigation, login or an error toast travel through the state's uiEvent field. The fragment
 * subscribes to that field once its view exists, acts on each event and then clears it through
 * onUIEventHandled. The dependencies must be injected in onAttach before anything reads viewModel,
 * because the viewModels delegate builds it lazily from the injected factory. The list is reloaded
 * in each onResume.
 */
package nz.co.fenrevel.trackedhomes.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesUIEvent
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator
import nz.co.fenrevel.tracked_homes.R
import nz.norbenex.compose.theme.TangramTheme

/**
 * The member's tracked homes, grouped by tracking reason, with the track property flow, the
 * listing or homeowner page of each home, and the sold search behind its actions.
 */
@Instrumented
class TrackedHomesFragment : Fragment() {

    /**
     * Set during onAttach; the viewModels delegate reads it the first time viewModel is touched,
     * so reading viewModel before injection throws the uninitialised lateinit exception.
     */
    internal lateinit var viewModelFactory: TrackedHomesViewModel.Companion.Factory

    internal lateinit var trackedHomesNavigator: TrackedHomesNavigator

    internal lateinit var loginNavigator: LoginNavigator

    /**
     * Created on first access and kept for this fragment; the factory returns the single injected
     * instance rather than building a new one.
     */
    private val viewModel: TrackedHomesViewModel by viewModels { viewModelFactory }

    /**
     * The track property flow answers with the property it tracked, or with a search text when
     * the member asked for the map instead.
     */
    private val trackPropertyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Intent data can be null even on RESULT_OK; both extras then read as null, so control
            // reaches onPropertyTracked(null), which reloads without focusing any home.
            val data = result.data
            val searchText = data?.getStringExtra("RESULT_OPEN_MAP_SEARCH_TEXT")
            // A search text wins: if the result carries both extras, only the map search opens and
            // the tracked property id is ignored.
            if (searchText != null) {
                viewModel.onOpenMapSearch(searchText)
            } else {
                viewModel.onPropertyTracked(data?.getStringExtra("RESULT_PROPERTY_ID"))
            }
        }

    /**
     * The cast requires the application to be a DaggerApplication, otherwise attach fails with
     * ClassCastException; injection runs before super.onAttach so the fields are set before any
     * later callback reads them.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as DaggerApplication)
            .createSubComponent(TrackedHomesComponent::class.java)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content is
            // torn down with the fragment's view and rebuilt when a new view is created, not held
            // for the fragment's whole life.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    // Each field is pulled from the one state object through its own selector; the
                    // five values are passed straight into the content below together with the
                    // callbacks.
                    val trackedHomes by viewModel.collectAsStateWithLifecycle { it.trackedHomes }
                    val suggestions by viewModel.collectAsStateWithLifecycle { it.suggestions }
                    val collapsedGroups by viewModel.collectAsStateWithLifecycle { it.collapsedGroups }
                    val focusOnPropertyId by viewModel.collectAsStateWithLifecycle { it.focusOnPropertyId }
                    val campaignData by viewModel.collectAsStateWithLifecycle { it.campaignData }
                    // onDeleteConfirmed drops its second argument and forwards only the property
                    // id; onRetry uses the same loadTrackedHomes entry that onResume calls.
                    TrackedHomesContent(
                        trackedHomes = trackedHomes,
                        suggestions = suggestions,
                        collapsedGroups = collapsedGroups,
                        onGroupToggle = viewModel::onGroupToggle,
                        onTrackedHomeClick = viewModel::onTrackedHomeClick,
                        onPropertyCardClick = viewModel::onPropertyCardClick,
                        onEmptyStateClick = viewModel::onEmptyStateClick,
                        onLoginClick = viewModel::onLoginClick,
                        onDeleteConfirmed = { propertyId, _ -> viewModel.onDeleteConfirmed(propertyId) },
                        onSuggestionClick = viewModel::onSuggestionClick,
                        onSuggestionDismiss = viewModel::onSuggestionDismiss,
                        onRetry = viewModel::loadTrackedHomes,
                        focusOnPropertyId = focusOnPropertyId,
                        campaignData = campaignData,
                        onEmptyStateSecondaryClick = viewModel::onEmptyStateSecondaryClick,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set on the host activity each time a view is created, so it is restored
        // after the view is recreated.
        requireActivity().title = getString(R.string.tracked_homes_title)
        // Passing viewLifecycleOwner links event handling to this view rather than to the
        // fragment.
        viewModel.subscribeToState(TrackedHomesState::uiEvent, viewLifecycleOwner) { uiEvent ->
            handleUIEvent(uiEvent)
        }
    }

    /**
     * Calls loadTrackedHomes after super.onResume on every resume, including the first one and
     * each return from the listing, login or track property screens.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so homes tracked or removed on another screen show here.
        viewModel.loadTrackedHomes()
    }

    /**
     * Called for each uiEvent value the subscription delivers, including None after an event has
     * been cleared.
     */
    private fun handleUIEvent(uiEvent: TrackedHomesUIEvent) {
        // With no activity it returns before onUIEventHandled, so the event is left in state.
        val activity = activity ?: return
        // None returns at once, so clearing an event never triggers another clear.
        // OpenTrackPropertyFlow passes trackPropertyLauncher, so that flow's answer comes back
        // through the launcher's callback above. Error shows only a short generic toast and offers
        // no retry.
        when (uiEvent) {
            is TrackedHomesUIEvent.None -> return
            is TrackedHomesUIEvent.OpenListing -> trackedHomesNavigator.toTrackedHomeLDP(
                activity,
                uiEvent.propertyId,
                uiEvent.listingId,
                uiEvent.propertySaleType,
            )
            is TrackedHomesUIEvent.OpenHomeowner -> trackedHomesNavigator.toHomeownerLDP(activity, uiEvent.propertyId)
            is TrackedHomesUIEvent.OpenSoldSearch -> trackedHomesNavigator.toSoldSearch(activity, uiEvent.searchText)
            is TrackedHomesUIEvent.OpenTrackPropertyFlow ->
                trackedHomesNavigator.toTrackPropertyFlow(activity, trackPropertyLauncher)
            is TrackedHomesUIEvent.OpenLogin -> loginNavigator.start(activity)
            is TrackedHomesUIEvent.Error ->
                android.widget.Toast.makeText(activity, nz.co.fenrevel.common.R.string.error_generic_api, android.widget.Toast.LENGTH_SHORT).show()
        }
        // Resets uiEvent to None after it has been handled, so each event acts once and a
        // recreated view does not repeat the navigation.
        viewModel.onUIEventHandled()
    }
}
