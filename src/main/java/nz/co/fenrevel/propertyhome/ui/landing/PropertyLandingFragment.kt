/*
 * Hosts the landing screen in a ComposeView. onAttach fills the injected fields, and onCreateView
 * composes PropertyLandingScreen from the view model's state, rebuilding it as that state changes.
 * Taps come back through three callback objects and a set of lambdas, and nearly all of them call
 * a view model handler with the current activity or context, so the view model decides where each
 * one goes. The same view model receives onScreenViewed on each resume, and the leak listener is
 * handed the fragment once it is destroyed.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageFragment
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.norbenex.compose.theme.TangramTheme

/**
 * The property home page's landing screen: the member's recent and saved searches, the suggested
 * listings, tracked homes, action buttons and guides, each opening where the app routes it.
 */
@Instrumented
class PropertyLandingFragment : Fragment() {

    @Inject
    lateinit var leakListener: PropertyLandingLeakListener

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PropertyHomePageViewModel>

    @Inject
    lateinit var homeownerOnboardingManager: HomeownerOnboardingManager

    @Inject
    lateinit var conversationalSearchLauncher: ConversationalSearchLauncher

    @Inject
    lateinit var poiOnboardingManager: POIOnboardingManager

    /**
     * Created lazily on first read, which happens during composition or on a tap, after onAttach
     * has set viewModelFactory. It is scoped to this fragment, so it is not the instance another
     * fragment gets from its own viewModels call.
     */
    private val viewModel: PropertyHomePageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Fills the lateinit fields first; any read of one before this throws
        // UninitializedPropertyAccessException.
        getPropertyHomeComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, so the composition survives detaching and ends with the
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    val state by viewModel.collectAsStateWithLifecycle()
                    // The title joins two string resources: the prefix in the primary text colour
                    // and the suffix in primaryBlurple.
                    val title = buildAnnotatedString {
                        withStyle(SpanStyle(color = PropertyTheme.colors.primaryTextColor)) {
                            append(stringResource(R.string.homeTitlePrefix))
                        }
                        withStyle(SpanStyle(color = PropertyTheme.colors.primaryBlurple)) {
                            append(stringResource(R.string.homeTitleSuffix))
                        }
                    }
                    // The categories are rebuilt on each composition, and onCategoryClicked
                    // compares the clicked category against these same values.
                    val searchCategory = Category(
                        PropertyHomePageDataStore.PROPERTY_MCAT,
                        stringResource(R.string.property_home_search),
                        R.drawable.ic_icon_residential_for_sale,
                    )
                    // Formats the sold string with an empty argument and trims the result, so the
                    // label carries no surrounding spaces.
                    val soldCategory = Category("", stringResource(R.string.sold, "").trim(), R.drawable.sold_icon_24)
                    val conversationalSearchCategory =
                        Category("", stringResource(R.string.conversational_search_title), R.drawable.ic_house_16)
                    // Recent searches without an id are dropped, and a null result becomes an
                    // empty list. Tracked homes are passed as Uninitialized whenever
                    // showTrackedHomes is false, whatever their loaded state. The positions given
                    // with action button and article taps are ignored. Pull to refresh and the
                    // tracked homes reload both call viewModel.load. Each entry of the new
                    // listings counts map becomes one NewListingsCountUIData.
                    PropertyLandingScreen(
                        title = title,
                        useTG20 = false,
                        recentSearchContent = state.recentSearches().orEmpty().filter { it.id.isNotEmpty() },
                        savedSearches = state.savedSearches,
                        suggestedListings = state.suggestedListings,
                        trackedHomesAsync = if (state.showTrackedHomes) state.trackedHomes else Async.Uninitialized,
                        actionButtons = state.actionButtons,
                        guidesAndArticlesData = state.guidesAndArticles,
                        recentSearchCallback = recentSearchCallback,
                        savedSearchCallback = savedSearchCallback,
                        suggestedForYouCallback = suggestedForYouCallback,
                        actionButtonCallback = { button, _ ->
                            viewModel.onActionButtonClicked(requireActivity(), parentFragmentManager, button)
                        },
                        guidesAndArticlesCallback = { article, _ -> viewModel.onArticleClicked(requireActivity(), article) },
                        categories = listOfNotNull(
                            searchCategory,
                            soldCategory.takeIf { state.showSoldSearch },
                            conversationalSearchCategory.takeIf { state.showConversationalSearch },
                        ),
                        onCategoryClicked = { category ->
                            when (category) {
                                // The search category is always listed, while sold and
                                // conversational search are listed only when their state flags are
                                // set. Matching checks soldCategory first, then
                                // conversationalSearchCategory, and sends anything else, the
                                // search category included, to onSearchClicked.
                                soldCategory -> viewModel.onSoldSearchClicked(requireActivity())
                                // Conversational search opens through its launcher, not through
                                // the view model.
                                conversationalSearchCategory -> conversationalSearchLauncher.show(requireActivity())
                                else -> viewModel.onSearchClicked(requireContext())
                            }
                        },
                        onTrackedPropertyClicked = { viewModel.onTrackedHomeClicked(requireActivity(), it) },
                        onSeeAllTrackedPropertiesClicked = { viewModel.onTrackedHomesClicked(requireActivity()) },
                        onTrackedPropertySearchClicked = { viewModel.onSearchClicked(requireContext()) },
                        onTrackedHomesReloadClicked = viewModel::load,
                        onOnboardingTakeMeThereClicked = { viewModel.onTrackedHomesClicked(requireActivity()) },
                        trackHomeownerOnboardingShown = {},
                        homeownerOnboardingManager = homeownerOnboardingManager,
                        poiOnboardingManager = poiOnboardingManager,
                        onRefresh = viewModel::load,
                        newListingsCounts = state.newListingsCounts.map { NewListingsCountUIData(it.key, it.value) },
                        savedSearchVersion = viewModel.savedSearchVersion(),
                        savedSearchesBehaviour = viewModel.savedSearchesBehaviour(),
                        brazeCards = null,
                        onTrackCarouselImpression = {},
                        onTrackCardClick = {},
                        onTrackCardSwipe = {},
                    )
                }
            }
        }

    /**
     * Passed to the screen as a whole. A change of the selected recent search has no effect here,
     * and promotion and list view taps both go to the plain search.
     */
    private val recentSearchCallback = object : RecentSearchCallback {
        override fun onRecentSearchSelectedIndexChange(recentSearchId: String) = Unit

        // Saving needs the child fragment manager and the view lifecycle owner, so the tap must
        // come while the view exists; viewLifecycleOwner throws otherwise.
        override fun onRecentSearchSaveClick(recentSearchId: String) =
            viewModel.onRecentSearchSaveClicked(requireContext(), childFragmentManager, viewLifecycleOwner, recentSearchId)

        override fun onRecentSearchClick(recentSearchId: String) =
            viewModel.onRecentSearchClicked(requireActivity(), recentSearchId)

        override fun onPromotionClicked(promotion: String) = viewModel.onSearchClicked(requireContext())

        override fun onListViewClicked() = viewModel.onSearchClicked(requireContext())
    }

    private val savedSearchCallback = object : SavedSearchCallback {
        override fun onSavedSearchFavouriteClick(favouriteId: String) =
            viewModel.onSavedSearchFavouriteClicked(requireContext(), childFragmentManager, viewLifecycleOwner, favouriteId)

        override fun onSavedSearchInfoClick(favouriteId: String) = viewModel.onSavedSearchClicked(requireActivity(), favouriteId)

        override fun onSavedSearchMediaClick(mediaId: String, isMap: Boolean) =
            viewModel.onSavedSearchMediaClicked(requireActivity(), mediaId, isMap)

        // Opening all saved searches is left to the parent; under any other parent the tap does
        // nothing.
        override fun onSavedSearchSeeAll() {
            (parentFragment as? PropertyHomePageFragment)?.openSavedSearches()
        }

        override fun onSavedSearchLoginClick() {
            viewModel.onLoginClicked(requireActivity())
        }
    }

    /**
     * The carousel index is ignored; only the suggestion itself reaches the view model.
     */
    private val suggestedForYouCallback = object : SuggestedForYouCallback {
        override fun onSuggestedForYouClicked(data: SuggestedForYouUIData, index: Int) =
            viewModel.onSuggestionClicked(requireActivity(), data)

        override fun onSuggestedForYouWatchlistTap(data: SuggestedForYouUIData, index: Int) =
            viewModel.onSuggestionWatchlistClicked(data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reports another view.
        viewModel.onScreenViewed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the fragment to the leak listener after super.onDestroy has run, with a label
        // naming it.
        leakListener.watchRef(this, "PropertyLandingFragment destroyed")
    }
}
