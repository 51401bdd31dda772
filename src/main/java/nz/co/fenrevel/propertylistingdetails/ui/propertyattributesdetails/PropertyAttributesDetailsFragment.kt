/*
 * Shows every attribute of one property listing in a Compose screen driven by
 * PropertyAttributesDetailsViewModel's state. onAttach injects the fields, onCreate asks the view
 * model to load the listing named by the arguments, and onCreateView draws PropertyDetailsScreen
 * from the collected state and passes taps back to the view model. Navigation travels as a value
 * in that state: the fragment acts on it inside a LaunchedEffect and then calls uiEventConsumed,
 * so each event is handled once.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.propertylistingdetails.ui.section.allattributes.PropertyDetailsScreen
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * All the attributes of one property listing, plain or grouped, with their information sheets and
 * the enquiry card.
 */
@Instrumented
class PropertyAttributesDetailsFragment : Fragment() {

    @Inject lateinit var toolbarConfiguration: ToolbarConfiguration
    @Inject lateinit var loginNavigator: LoginNavigator
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var viewModel: PropertyAttributesDetailsViewModel
    @Inject lateinit var navigationProvider: PropertyListingDetailsNavigationProvider
    @Inject lateinit var navigator: PropertyListingDetailsNavigator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before any later
        // lifecycle callback reads it.
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and requireNotNull throws
        // when the listing id is missing, so build it through newInstance.
        viewModel.reloadListingWithCache(requireNotNull(requireArguments().getString(ARG_LISTING_ID)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even though the fragment itself may survive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // May be null, because newInstance accepts a null query.
        val searchQuery = requireArguments().getString(ARG_SEARCH_QUERY)
        setContent {
            FenreVelTheme {
                val state by viewModel.collectAsStateWithLifecycle()
                // The effect restarts only when the event value changes; because events compare by
                // value, the reset made by uiEventConsumed is what lets an identical event fire
                // again.
                LaunchedEffect(state.navigationEvent) {
                    onNavigationEvent(state.navigationEvent)
                }
                // The enquiry option is offered only once the listing has loaded successfully, and
                // sheet requests that arrive with null data are dropped before they reach the view
                // model.
                PropertyDetailsScreen(
                    groupedAttributes = state.groupedAttributes,
                    allDetailsAttributes = state.iconisedAttributes,
                    searchQuery = searchQuery,
                    isGrouped = state.showGroupedAttributes,
                    showHeader = toolbarConfiguration.showToolbar(),
                    onBackTapped = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    showAttributeInfoBottomSheet = { sheetType, data ->
                        data?.let { viewModel.showAttributeInfoSheet(sheetType, it) }
                    },
                    bottomSheetType = state.sheetType,
                    selectedAttribute = state.sheetData,
                    onMakeEnquiry = viewModel::handleMakeAnEnquiry,
                    isEnquiryAvailable = state.listingResponse is Async.Success,
                    onLearnMoreClicked = ::onLearnMoreClicked,
                    findConflictingAttribute = viewModel::findConflictingAttribute,
                )
            }
        }
    }

    /**
     * The web view is titled with the attribute's display name and opens the url the view model
     * returns for that name.
     */
    private fun onLearnMoreClicked(attributeDisplayName: String) {
        navigator.navigateToWebViewFragment(
            requireActivity(),
            FragmentNavigation.WebViewFragment(attributeDisplayName, viewModel.getLearnMoreUrl(attributeDisplayName)),
        )
    }

    private fun onNavigationEvent(event: PropertyAttributesNavigationEvents) {
        // Uninitialized falls to else and returns early, so no consume call is made while nothing
        // is pending.
        when (event) {
            is PropertyAttributesNavigationEvents.ToLogin -> loginNavigator.start(requireActivity())
            is PropertyAttributesNavigationEvents.ToEnquiryForm -> navigationProvider.openEnquiryForm(
                requireActivity(),
                event.listing,
                null,
                PropertyFilesRequestData(),
                null,
            )
            is PropertyAttributesNavigationEvents.ToRentiEnquiryForm ->
                navigator.navigateToEmailFragment(requireActivity(), event.listing)
            else -> return
        }
        // Reached only after one of the three navigations has run.
        viewModel.uiEventConsumed()
    }

    companion object {
        const val ARG_LISTING_ID = "listing_id"
        const val ARG_SEARCH_QUERY = "search_query"

        /**
         * Puts both keys into the arguments, including a null search query, so the listing id that
         * onCreate needs is always present.
         */
        fun newInstance(listingId: String, searchQuery: String?): PropertyAttributesDetailsFragment =
            PropertyAttributesDetailsFragment().apply {
                arguments = bundleOf(ARG_LISTING_ID to listingId, ARG_SEARCH_QUERY to searchQuery)
            }
    }
}
