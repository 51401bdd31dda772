/*
 * Hosts the sold search Compose screen in a fragment. Dagger fills its fields in onAttach, and the
 * view model is then built lazily from the navigation arguments. On a fresh start only, onCreate
 * picks the first area to load; after recreation the retained view model keeps the search. One-off
 * events reach the fragment through the view model's state, and each is handled once and then
 * reset. A login request stores the action to resume and launches the login activity; the action
 * is resumed only if the login succeeds.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.mapsearch.permission.LocationRequester
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider

/**
 * The sold search: [SoldSearchScreen]'s map of sold properties for the area or address searched,
 * with its filters, list and address search, and the cards of the marker picked on it, which open
 * the sold listing or track the home.
 */
class SoldSearchFragment : Fragment() {

    /**
     * Set directly by the members injector during onAttach, so these fields must stay non-private.
     * Reading one before onAttach throws, because it is still unset.
     */
    @Inject
    lateinit var viewModelFactory: SoldSearchViewModel.Factory

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigationProvider: PropertySoldNavigationProvider

    @Inject
    lateinit var config: RemoteConfig

    /**
     * requireArguments throws when the fragment has no arguments; start() always supplies them.
     */
    private val args: SoldSearchFragmentArgs by lazy { SoldSearchFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Lazy so that it is built after onAttach has injected the factory. ViewModelProvider returns
     * the same instance across recreation, so args.initialParameters only shapes the first
     * instance.
     */
    private val viewModel: SoldSearchViewModel by lazy {
        ViewModelProvider(this, SoldSearchViewModel.factory(viewModelFactory, args.initialParameters))[SoldSearchViewModel::class.java]
    }

    /**
     * Assigned in onCreate; it needs the fragment itself, so it can't be built before then.
     */
    private lateinit var locationRequester: LocationRequester

    // The action that asked for a login, resumed when the login succeeds.
    private var pendingAfterLoginAction: AfterLoginAction? = null

    /**
     * Registered while the fragment is constructed, because activity result launchers must be
     * registered before the fragment is created.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val action = pendingAfterLoginAction
            // Cleared before the result is checked, so a cancelled login can't leave a stale
            // action to be resumed by a later login.
            pendingAfterLoginAction = null
            if (action != null && it.resultCode == android.app.Activity.RESULT_OK) {
                viewModel.handleAfterLoginAction(action)
            }
        }

    override fun onAttach(context: Context) {
        // Injection happens here, before onCreate, whose use of viewModel reads viewModelFactory.
        DaggerInjectionUtil.getApplicationComponent(context).soldSearchComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current location button centres the map on the member's location once allowed.
        locationRequester = LocationRequester(
            fragment = this,
            grantedAction = { location ->
                location?.let {
                    // A null location leaves the map where it is.
                    viewModel.setInitialEntryCoordinatesAndZoom(LatLng(it.latitude, it.longitude), ZoomLevel.INITIAL_ZOOM.value)
                }
            },
            rationaleAction = {
                Toast.makeText(requireContext(), R.string.location_permission_rationale_text, Toast.LENGTH_LONG).show()
            },
            deniedAction = {
                Toast.makeText(requireContext(), R.string.location_permission_denied, Toast.LENGTH_SHORT).show()
            },
        )
        // Skipped when restoring, so a recreated fragment doesn't restart the search the retained
        // view model already holds.
        if (savedInstanceState == null) {
            viewModel.loadDefaultStyle()
            val initialAddress = args.initialAddress
            // The first matching case wins, so an address takes priority over the entry
            // coordinates. For example, an address with CUSTOM coordinates loads by address, and
            // UNKNOWN falls through to the default location.
            when {
                initialAddress != null -> viewModel.loadByAddress(initialAddress)
                args.soldSearchEntryType is EntryCoordinates.CUSTOM ->
                    viewModel.setInitialEntryCoordinatesAndZoom(
                        (args.soldSearchEntryType as EntryCoordinates.CUSTOM).latLng,
                        ZoomLevel.INITIAL_ZOOM.value,
                    )
                args.soldSearchEntryType is EntryCoordinates.AUCKLAND ->
                    viewModel.setInitialEntryCoordinatesAndZoom(EntryCoordinates.AUCKLAND.latLng, ZoomLevel.INITIAL_ZOOM.value)
                else -> viewModel.loadDefaultLocation()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SoldSearchScreen(
                    handleLocationPermission = { locationRequester.requestLastLocation() },
                    viewModel = viewModel,
                    isSearchEnabled = true,
                    onBackButtonPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events stop arriving once the view is destroyed.
        // Resetting after each event keeps it from being handled again, for example when the view
        // is recreated.
        viewModel.subscribeToState(SoldSearchState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) {
                handleEvent(event)
                viewModel.resetUiEventState()
            }
        }
    }

    private fun handleEvent(event: UIEvent) {
        val activity = requireActivity()
        when (event) {
            is UIEvent.OpenSoldInsightsLDP ->
                navigationProvider.openSoldProperty(
                    activity,
                    event.propertyId,
                    event.tmListingId.orEmpty(),
                    event.propertySaleType.orEmpty(),
                )

            is UIEvent.RequireLogin -> {
                // Stored before launching, so the result callback can find the action to resume.
                pendingAfterLoginAction = event.afterLoginAction
                loginLauncher.launch(loginNavigator.getLoginIntent(activity))
            }

            is UIEvent.TrackHomeSuccess, is UIEvent.UnTrackHomeSuccess -> Unit

            // The toast is the only feedback for these outcomes; the view model's state is left as
            // it is.
            UIEvent.TrackedHomesLimitReached ->
                Toast.makeText(activity, R.string.track_home_limit_reached_body, Toast.LENGTH_LONG).show()

            UIEvent.ErrorEvent ->
                Toast.makeText(activity, R.string.sold_search_error, Toast.LENGTH_LONG).show()

            UIEvent.Uninitialized -> Unit
        }
    }

    companion object {
        /**
         * Static for Java callers; the arguments go into the fragment's bundle, which is where
         * args reads them from.
         */
        @JvmStatic
        fun start(args: SoldSearchFragmentArgs): SoldSearchFragment =
            SoldSearchFragment().apply { arguments = args.toBundle() }
    }
}
