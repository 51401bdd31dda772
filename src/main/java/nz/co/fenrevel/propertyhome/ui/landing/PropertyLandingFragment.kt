package nz.co.fenrevel.propertyhome.ui.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageFragment
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageState
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel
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

    private val viewModel: PropertyHomePageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        getPropertyHomeComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    val state by viewModel.collectAsStateWithLifecycle()
                    var showHomeownerOnboarding by rememberSaveable { mutableStateOf(homeownerOnboardingManager.showOnboarding()) }
                    Box {
                        PropertyLandingPage(state)
                        if (showHomeownerOnboarding) {
                            HomeownerOnboarding(
                                onHide = {
                                    showHomeownerOnboarding = false
                                    homeownerOnboardingManager.turnConfigOff()
                                },
                                onTakeMeThereClicked = { viewModel.onTrackedHomesClicked(requireActivity()) },
                            )
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
    }

    override fun onDestroy() {
        super.onDestroy()
        leakListener.watchRef(this, "PropertyLandingFragment destroyed")
    }

    @Composable
    private fun PropertyLandingPage(state: PropertyHomePageState) {
        LazyColumn {
            item { Row(stringResource(R.string.property_home_search)) { viewModel.onSearchClicked(requireContext()) } }
            if (state.showConversationalSearch) {
                item { Row(stringResource(R.string.conversational_search_title)) { conversationalSearchLauncher.show(requireActivity()) } }
            }
            if (state.showSoldSearch) {
                item { Row(stringResource(R.string.sold)) { viewModel.onSoldSearchClicked(requireActivity()) } }
            }
            section(R.string.property_home_recent_searches, state.recentSearches().orEmpty().filter { it.id.isNotEmpty() }) { recentSearch ->
                Row(listOf(recentSearch.recentSearchCategory, recentSearch.recentSearchLocation).filter { it.isNotEmpty() }.joinToString(" · ")) {
                    viewModel.onRecentSearchClicked(requireActivity(), recentSearch)
                }
            }
            if (state.isLoggedIn) {
                item {
                    Row(stringResource(R.string.property_home_saved_searches)) {
                        (parentFragment as? PropertyHomePageFragment)?.openSavedSearches()
                    }
                }
            } else {
                item { Row(stringResource(R.string.log_in)) { viewModel.onLoginClicked(requireActivity()) } }
            }
            section(R.string.suggested_for_you, state.suggestedListings().orEmpty()) { suggestion ->
                Row(suggestion.title) {
                    viewModel.onSuggestionClicked(requireActivity(), suggestion)
                }
                Row(stringResource(if (suggestion.isOnWatchlist) R.string.property_home_remove_from_watchlist else R.string.property_home_add_to_watchlist)) {
                    viewModel.onSuggestionWatchlistClicked(suggestion)
                }
            }
            if (state.showTrackedHomes) {
                section(R.string.my_homes, state.trackedHomes().orEmpty()) { home ->
                    Row(home.displayAddressShort + ", " + home.displayCity) {
                        viewModel.onTrackedHomeClicked(requireActivity(), home.propertyId, home.listingId, home.listingType.name)
                    }
                }
                item { Row(stringResource(R.string.properties_i_m_tracking)) { viewModel.onTrackedHomesClicked(requireActivity()) } }
            }
            section(null, state.actionButtons) { button ->
                Row(button.title + "\n" + button.subtitle) {
                    viewModel.onActionButtonClicked(requireActivity(), parentFragmentManager, button)
                }
            }
            state.guidesAndArticles?.takeIf { it.articles.isNotEmpty() }?.let { guides ->
                item { Title(guides.title) }
                section(null, guides.articles) { article ->
                    Row(article.title + "\n" + article.description) {
                        viewModel.onArticleClicked(requireActivity(), article)
                    }
                }
            }
        }
    }

    private fun <T> LazyListScope.section(@StringRes title: Int?, entries: List<T>, entry: @Composable (T) -> Unit) {
        if (entries.isEmpty()) return
        title?.let { item { Title(stringResource(it)) } }
        items(entries) { entry(it) }
    }

    @Composable
    private fun Title(text: String) {
        Text(text = text, modifier = Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun Row(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
