/*
 * Shows a homeowner's property through a Compose layout backed by HomeownerPropertyViewModel,
 * which is created per fragment from the property id in the navigation arguments. The fragment
 * injects itself on attach and starts a load only on first creation. It turns one-shot UI events
 * from the view model into navigation, browser intents or an error toast, and acknowledges each so
 * it is not handled twice. HomeownerPropertyContent and NearbyProperties render the same state as
 * a plain scrolling column: a spinner, a retry button, the address and estimate, a track toggle
 * and two nearby lists.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyState
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel
import nz.co.fenrevel.feature.property.homeowner.ui.UIEvent
import nz.co.fenrevel.feature.property.homeowner.ui.layout.HomeownerPropertyLayout
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * The homeowner's page for their property: its estimate and tracking, and the nearby sold and for
 * sale properties, which open their listings or the searches around them.
 */
class HomeownerPropertyFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: HomeownerPropertyViewModelFactory.Companion.Factory

    @Inject
    lateinit var appVersion: String

    @Inject
    lateinit var navigator: PropertyHomeownerNavigator

    /**
     * Read lazily from the fragment arguments. requireArguments throws if the fragment has no
     * arguments set.
     */
    private val args: HomeownerPropertyFragmentArgs by lazy { HomeownerPropertyFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: HomeownerPropertyViewModel by lazy {
        // ViewModelProvider keys the view model by class within this fragment. The factory and
        // property id are used only when no instance exists yet, so after a rotation the existing
        // one is returned.
        ViewModelProvider(this, HomeownerPropertyViewModelFactory(viewModelFactory, args.propertyId))[HomeownerPropertyViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle method reads them.
        DaggerInjectionUtil.getApplicationComponent(context).homeownerComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A load starts only on first creation. On recreation savedInstanceState is non-null and
        // the view model keeps its existing state.
        if (savedInstanceState == null) {
            viewModel.reload(silent = false)
        }
    }

    /**
     * Back presses go through the activity's dispatcher, so any registered back callbacks still
     * run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                HomeownerPropertyLayout(
                    viewModel = viewModel,
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onTabSelected = viewModel::onTabSelected,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so handling stops when the view is destroyed. None is
        // skipped, and every other event is cleared with onUIEventHandled after handleEvent.
        viewModel.subscribeToState(HomeownerPropertyState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.None) {
                handleEvent(event)
                viewModel.onUIEventHandled()
            }
        }
    }

    private fun handleEvent(event: UIEvent) {
        // requireActivity throws if the fragment is not attached. The activity is needed as the
        // navigation context.
        val activity = requireActivity()
        when (event) {
            is UIEvent.OpenListing -> navigator.navigateToListing(activity, event.listingId)
            is UIEvent.OpenSoldListing -> navigator.navigateToSoldListing(activity, event.propertyId, null, null)
            is UIEvent.SeeAllNearby -> navigator.navigateToNearbySold(activity, event.latitude, event.longitude)
            is UIEvent.OpenSearch -> navigator.navigateToNearbyForSale(activity, event.slug, event.parameters)
            is UIEvent.OpenWebView -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is UIEvent.Error ->
                if (!event.isSilent) {
                    // Silent errors are acknowledged without any message.
                    Toast.makeText(activity, R.string.sold_search_error, Toast.LENGTH_LONG).show()
                }
            is UIEvent.TrackHomeSuccess, is UIEvent.OpenPhotoViewer, UIEvent.None -> Unit
        }
    }

    /**
     * Both builders produce the same fragment. The first wraps a bare property id in the
     * navigation arguments type.
     */
    companion object {
        @JvmStatic
        fun start(propertyId: String): HomeownerPropertyFragment =
            HomeownerPropertyFragment().apply { arguments = HomeownerPropertyFragmentArgs(propertyId).toBundle() }

        @JvmStatic
        fun start(args: HomeownerPropertyFragmentArgs): HomeownerPropertyFragment =
            HomeownerPropertyFragment().apply { arguments = args.toBundle() }
    }
}

@Composable
private fun HomeownerPropertyContent(viewModel: HomeownerPropertyViewModel) {
    // Only the property Async is collected, so other state changes do not recompose this content.
    val property by viewModel.collectAsStateWithLifecycle { it.property }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // Uninitialized shows the spinner like Loading, so nothing blanks before the first load.
        // An error offers a non-silent reload.
        when (val async = property) {
            is Async.Loading, Async.Uninitialized -> CircularProgressIndicator()
            is Async.Error ->
                TextButton(onClick = { viewModel.reload(silent = false) }) {
                    Text(stringResource(R.string.sold_search_error_retry))
                }
            is Async.Success -> {
                val listing = async()
                Text(listing.propertyDetails.displayAddress)
                Text(stringResource(R.string.homeowner_estimated_value))
                Text(listing.displayPrice)
                // tracked decides both the label and the request. Tapping while tracked sends
                // track = false, and otherwise it sends true.
                val tracked = listing.homeTrackingStatus == PropertyTrackingStatus.TRACKED
                // UNAVAILABLE hides the button. LOADING keeps it visible but disabled, so a
                // request in flight cannot be repeated.
                if (listing.homeTrackingStatus != PropertyTrackingStatus.UNAVAILABLE) {
                    TextButton(
                        enabled = listing.homeTrackingStatus != PropertyTrackingStatus.LOADING,
                        onClick = { viewModel.trackProperty(track = !tracked) },
                    ) {
                        Text(stringResource(if (tracked) R.string.untrack_home_title else R.string.track_home_title))
                    }
                }
                NearbyProperties(
                    title = R.string.homeowner_similar_nearby_sold_properties,
                    carousel = listing.nearbySoldProperties,
                    onClick = viewModel::onNearbyPropertyClick,
                    onSeeAll = viewModel::onSeeAllNearbyClick,
                )
                NearbyProperties(
                    title = R.string.homeowner_nearby_properties_for_sale,
                    carousel = listing.nearbyForSale,
                    onClick = viewModel::onNearbyForSalePropertyClick,
                    onSeeAll = viewModel::onSeeAllNearbyForSaleClick,
                )
            }
        }
    }
}

@Composable
private fun NearbyProperties(
    title: Int,
    carousel: PropertyCarouselModel?,
    onClick: (PropertyCard) -> Unit,
    onSeeAll: () -> Unit,
) {
    // A null carousel and a null property list both become empty. An empty list returns early, so
    // no title or "See all" button appears.
    val properties = carousel?.properties.orEmpty()
    if (properties.isEmpty()) return
    Text(stringResource(title), Modifier.padding(top = 16.dp))
    properties.forEach { card ->
        Column(
            Modifier
                .fillMaxWidth()
                .clickable { onClick(card) }
                .padding(vertical = 8.dp),
        ) {
            Text(card.address)
            // Cards without a price show only their address.
            card.price?.let { Text(it) }
        }
    }
    TextButton(onClick = onSeeAll) {
        Text(stringResource(R.string.homeowner_explore_see_all))
    }
}
