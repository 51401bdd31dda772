/*
 * Shows a seller's store as a list of stripes rendered by an Epoxy controller in a RecyclerView,
 * with a toolbar heart action for adding the seller to favourites. The fragment gets
 * StoreViewModel in onCreate, observes its one-off view events for analytics and its navigation
 * events for routing, then starts loading with onInitStore. In onActivityCreated it builds the
 * controller, whose callbacks track analytics and forward to the view model, and observes view
 * state and alert events through observer classes that call back the StoreView and StoreAlertView
 * methods here. Favourite state (id, email and push frequency) lives in view model fields;
 * updateContent seeds them from the first stripe and dialog results change them, each followed by
 * invalidateOptionsMenu so the heart icon is redrawn. Errors go through the view model's wrapper
 * error manager, as snackbars when recoverable and as dialogs that finish the activity otherwise.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common.util.ToolbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouritePushAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnSellerAddedToFavourites
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.databinding.StoreFragmentBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreNavigationEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorAction
import nz.co.fenrevel.wrapper.model.Store
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

import retrofit2.Response

@Instrumented
class StoreFragment :
    BaseFragment(),
    StoreView,
    StoreAlertView {

    /**
     * Null until configureAddFavouriteAction runs; before that a heart tap is still consumed by
     * onOptionsItemSelected but does nothing.
     */
    private var listener: OnAddToFavouriteClickListener? = null

    @Inject
    lateinit var memberProfileNavigation: MemberProfileNavigation

    @Inject
    lateinit var standardSearchContainerNavigation: StandardSearchContainerNavigation

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Bound from requireView(), so the binding can only be used while the view inflated in
     * onCreateView exists.
     */
    private val binding by viewBinding { StoreFragmentBinding.bind(requireView()) }

    /**
     * Assigned in onActivityCreated before the view state observer is registered, so updateContent
     * always finds it initialised.
     */
    private lateinit var storeEpoxyController: StoreEpoxyController

    /**
     * Assigned in onCreate; every later callback, menu preparation and dialog result reads and
     * writes favourite state through it.
     */
    private lateinit var viewModel: StoreViewModel

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<StoreViewModel>

    @Inject
    lateinit var analytics: Analytics

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that analytics, viewModelFactory and the
        // navigators are set before onCreate and onStart read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        // Tracked on every start, so coming back to this screen from another one records a further
        // screen view.
        analytics.track(Screen.ScreenView.Store)
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never invoked and the heart action never
        // appears.
        setHasOptionsMenu(true)

        // Scoped to this fragment, so the same view model and its favourite fields survive
        // configuration changes.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(
            StoreViewModel::class.java
        )

        // Observed with the fragment as owner; reading through getContentIfNotHandled keeps a
        // store-opened event from being tracked twice for the same StoreLoaded.
        viewModel.viewEventLiveData.observe(this, Observer { event ->
            val viewEvent = event.getContentIfNotHandled()
            when (viewEvent) {
                is StoreLoaded -> viewEvent.store?.let {
                    // The detail-opened event is only sent when the loaded event carries a store.
                    analytics.track(Event.Store.DetailOpened(it))
                }
                else -> Unit
            }
        })

        // Maps each navigation event to a screen: member profile for AboutStore, listing detail by
        // id, a search scoped to the member id and nickname, or a see-all search with special
        // search id 0 and the stripe's params.
        viewModel.getNavigationEventsLiveData().observe(this, Observer { navigationEvent ->
            when (navigationEvent) {
                is StoreNavigationEvent.AboutStore -> memberProfileNavigation.start(
                    requireActivity(),
                    navigationEvent.member,
                    navigationEvent.storePages
                )

                is StoreNavigationEvent.ListingDetail -> ListingFragment.start(
                    requireActivity(),
                    navigationEvent.listing.listingId
                )

                is StoreNavigationEvent.StoreSearch -> standardSearchContainerNavigation.start(
                    requireActivity(),
                    navigationEvent.memberId.toString(),
                    navigationEvent.nickname
                )

                is StoreNavigationEvent.SeeAll -> standardSearchContainerNavigation.start(
                    requireActivity(),
                    specialSearchId = 0,
                    HashMap<String, String>().apply {
                        // The stripe's params are copied into a fresh HashMap, so the search
                        // screen never holds the event's own map.
                        this.putAll(navigationEvent.searchParams)
                    }
                )
            }
        })

        // Missing values in the search params bundle are passed on as empty strings
        val searchParams = this.searchParams?.let { params ->
            params.keySet().map { key -> key to (params.getString(key) ?: "") }.toMap()
        }
        // Loading starts once per fragment creation; searchParams is null when no bundle was
        // supplied.
        viewModel.onInitStore(storePath, searchParams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the binding later binds to this view.
        return inflater.inflate(R.layout.store_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the coordinator layout by the union of system bar, navigation bar and cutout insets
        // on left, top and right only; the bottom padding is left as it was. For example, a 24 px
        // status bar gives a top padding of 24 with left and right at 0.
        view.findViewById<View>(R.id.coordinatorLayout)?.let { toolbar ->
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view: View, insets: WindowInsetsCompat ->
                val systemBarInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                        .or(WindowInsetsCompat.Type.navigationBars())
                        .or(WindowInsetsCompat.Type.displayCutout())
                )
                view.updatePadding(
                    left = systemBarInsets.left,
                    top = systemBarInsets.top,
                    right = systemBarInsets.right
                )
                // Insets are returned unconsumed so child views still receive them.
                insets
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context: Context = requireContext()
        val activity = requireActivity()
        // Makes the fragment's toolbar the activity's action bar, which is what the options menu
        // below is attached to.
        view?.let { ToolbarUtil.enableActionBar(activity as AppCompatActivity, it) }

        // Each callback records its analytics event first and then delegates to the view model,
        // which emits the navigation events observed in onCreate.
        storeEpoxyController = StoreEpoxyController(
            onLaunchAboutStore = { member, storeLinks ->
                viewModel.onLaunchAboutStore(member, storeLinks)
            },
            onLaunchSearchStore = { id, nickname ->
                viewModel.onLaunchStoreSearch(id, nickname)
            },
            onListingSelected = { listing, id, stripe, store ->
                analytics.track(
                    Event.Store.CollectionScreenTapItem(
                        store.memberId.toString(),
                        stripe.type.GTMLabel,
                        id
                    )
                )
                viewModel.onLaunchListingDetail(listing)
            },
            onSeeAll = { stripe, store ->
                analytics.track(
                    Event.Store.CollectionScreenSeeAll(
                        store.memberId.toString(),
                        stripe.type.GTMLabel
                    )
                )
                stripe.searchParams?.let {
                    // A stripe without search params still records the see-all event but triggers
                    // no navigation.
                    viewModel.onSeeAll(it)
                }
            },
            appConfig = config
        )

        binding.storeRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The Epoxy controller owns the adapter; data reaches it only through setData in
            // updateContent.
            adapter = storeEpoxyController.adapter
        }

        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered afresh when the view is recreated.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, StoreViewStateObserver(this))
        viewModel.getAlertEventsLiveData().observe(viewLifecycleOwner, StoreAlertEventObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_store, menu)
    }

    /**
     * Runs after each invalidateOptionsMenu; any favourite id above 0 shows heart_tick, otherwise
     * heart_plus, so a removal that resets the id to 0 turns the icon back to the plus.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menuAddToFavourites)?.apply {
            isEnabled = true
            setIcon(
                if (viewModel.currentFavouriteId > 0) {
                    R.drawable.heart_tick
                } else {
                    R.drawable.heart_plus
                }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the heart item even when no listener is set, so the click is never
        // passed to the base class.
        return if (item.itemId == R.id.menuAddToFavourites) {
            listener?.onAddToFavouriteClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * A signed-in user gets the frequency dialog prefilled from the view model's current values;
     * otherwise the login screen is started for a result with REQUEST_CODE_LOGIN.
     */
    override fun configureAddFavouriteAction(memberId: Int) {
        listener = object : OnAddToFavouriteClickListener {
            override fun onAddToFavouriteClicked() {
                if (sessionManager.isSessionInitialised) {
                    showFavouriteFrequencyDialog(
                        viewModel.currentFavouriteId,
                        viewModel.currentEmailFrequency,
                        viewModel.currentPushFrequency
                    )
                } else {
                    loginNavigator.startForResult(requireActivity(), REQUEST_CODE_LOGIN, null)
                }
            }
        }
        // Redraws the menu so the heart is prepared with the current favourite id.
        requireActivity().invalidateOptionsMenu()
    }

    private fun showFavouriteFrequencyDialog(
        favouriteId: Int,
        emailFrequency: EmailFrequency,
        pushFrequency: PushFrequency
    ) {
        // A dialog already showing under the same tag makes this a no-op, so repeated taps open
        // only one dialog.
        this.parentFragmentManager.findFragmentByTag(STORE_FAVOURITE_DIALOG_TAG)?.let {
            return
        }
        val store = Store().apply {
            // The store passed to the dialog carries only the member id taken from the current
            // StoreState details.
            memberId = (viewModel.storeStore.state as StoreState).details?.memberId!!
        }
        val seller =
            UpdateFavouriteParams.ForSeller(
                store,
                FavouriteType.SELLER,
                favouriteId,
                emailFrequency,
                pushFrequency
            )
        val fragment =
            UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(seller)
                .buildFragment()

        // Registered on the parent fragment manager under the same key the result bundle is read
        // with; registering again for that key replaces the previous listener, and it is tied to
        // the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            RESULT_UPDATE_FAVOURITES, viewLifecycleOwner
        ) { _, bundle ->
            bundle.get(RESULT_UPDATE_FAVOURITES).let {
                // Bundle values that are not UpdateFavouritesViewEvent are ignored.
                if (it is UpdateFavouritesViewEvent) {
                    updateUI(fragment, it, favouriteId)
                }
            }
        }
        fragment.show(
            parentFragmentManager,
            STORE_FAVOURITE_DIALOG_TAG
        )
    }

    private fun updateUI(
        fragment: UpdateFavouriteFrequencyDialogFragment,
        viewEvent: UpdateFavouritesViewEvent,
        favouriteId: Int
    ) {
        // Add and update events store the favourite id returned by the dialog, which turns the
        // icon to the tick; removal resets id, push and email to the same no-favourite defaults
        // updateContent uses.
        when {
            viewEvent is OnSellerAddedToFavourites -> {
                viewModel.currentEmailFrequency = viewEvent.emailFrequency
                viewModel.currentFavouriteId = viewEvent.favouriteId.toInt()
            }
            viewEvent is OnEmailFrequencyUpdated -> {
                viewModel.currentEmailFrequency = viewEvent.emailFrequency
                viewModel.currentFavouriteId = viewEvent.favouriteId.toInt()
            }
            viewEvent is OnFavouritePushAdded -> {
                viewModel.currentPushFrequency = viewEvent.pushFrequency
                viewModel.currentFavouriteId = viewEvent.favouriteId.toInt()
            }
            viewEvent is OnFavouriteRemoved -> {
                viewModel.currentFavouriteId = 0
                // Allowing state loss keeps the dismissal from failing if the result arrives after
                // state has been saved.
                fragment.dismissAllowingStateLoss()
                showDeletedFromFavourites()
                viewModel.currentPushFrequency = PushFrequency.NONE
                viewModel.currentEmailFrequency = EmailFrequency.DAILY
            }
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun configureSwipeRefresh(memberId: Int) {
        with(binding) {
            storeSwipeRefreshLayout.isEnabled = true
            // The spinner is cleared at once and the stripes are reloaded for the given member.
            storeSwipeRefreshLayout.setOnRefreshListener {
                storeSwipeRefreshLayout.isRefreshing = false
                viewModel.onRefreshStripes(memberId)
            }
            SwipeRefreshLayoutUtil.applyMaterialThemeColors(
                storeSwipeRefreshLayout,
                requireContext()
            )
        }
    }

    /**
     * Sets the title and controller data, then seeds favourite state from the first stripe's
     * search response. With favouriteId 12 and no push frequency the id becomes 12 and push NONE,
     * and email changes only if a frequency is present; with no favouriteId, email becomes DAILY
     * and push NONE but the id is left unchanged; with no search response nothing changes.
     */
    override fun updateContent(
        details: StoreState.Details,
        storeStripes: List<StoreState.Stripe>,
        isLoading: Boolean
    ) {
        binding.toolbar.title = details.name
        storeEpoxyController.setData(details, storeStripes, isLoading)
        if (storeStripes.isNotEmpty() && storeStripes.firstOrNull() != null) {
            val firstStripe = storeStripes.first()
            firstStripe.searchResponse?.let { searchResponse ->
                searchResponse.favouriteId?.let {
                    viewModel.currentFavouriteId = it.toInt()
                    searchResponse.favouriteFrequency?.let {
                        viewModel.currentEmailFrequency = it
                    }
                    searchResponse.favouritePushFrequency?.let {
                        viewModel.currentPushFrequency = it
                    } ?: run {
                        viewModel.currentPushFrequency = PushFrequency.NONE
                    }
                } ?: run {
                    viewModel.currentEmailFrequency = EmailFrequency.DAILY
                    viewModel.currentPushFrequency = PushFrequency.NONE
                }
            }
        }
    }

    private fun showDeletedFromFavourites() {
        // The snackbar needs a view to anchor to, so nothing is shown once the view is gone.
        view?.let {
            SnackbarUtil.showSnackbar(it, R.string.favourite_seller_deleted)
        }
    }

    override fun showRecoverableError(response: Response<*>) {
        // Recoverable errors appear as a snackbar on the fragment's view and are dropped when
        // there is no view.
        view?.let { showError(response, SnackbarWrapperErrorAction(it)) }
    }

    override fun showRecoverableError(error: Throwable) {
        view?.let { showError(error, SnackbarWrapperErrorAction(it)) }
    }

    override fun showUnrecoverableError(response: Response<*>) {
        // Unrecoverable errors show a dialog tagged API_ERROR whose button finishes the hosting
        // activity.
        val unrecoverableErrorAction = DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "API_ERROR")
            .setListener({ dialog, which -> requireActivity().finish() })

        showError(response, unrecoverableErrorAction)
    }

    override fun showUnrecoverableError(error: Throwable) {
        val unrecoverableErrorAction =
            DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "NETWORK_ERROR")
                .setListener({ dialog, which -> requireActivity().finish() })

        showError(error, unrecoverableErrorAction)
    }

    /**
     * Both overloads hand the error manager either the response or the throwable, with the other
     * argument null, to build the message shown through the given action.
     */
    private fun showError(response: Response<*>, wrapperErrorAction: WrapperErrorAction) {
        if (view != null) {
            viewModel.getWrapperErrorManager().message(requireActivity(), response, null).show(wrapperErrorAction)
        }
    }

    private fun showError(error: Throwable, wrapperErrorAction: WrapperErrorAction) {
        if (view != null) {
            viewModel.getWrapperErrorManager().message(requireActivity(), null, error).show(wrapperErrorAction)
        }
    }

    @Instrumented
    interface OnAddToFavouriteClickListener {
        fun onAddToFavouriteClicked()
    }

    companion object {
        /**
         * Targets InjectorSimpleFragmentActivity, passing this fragment's class under a string key
         * together with the store path and the optional search params bundle.
         */
        fun newIntent(context: Context, storePath: String, searchParams: Bundle?): Intent {
            return Intent(context, InjectorSimpleFragmentActivity::class.java).also {
                it.putExtra("fragment_class_to_attach", StoreFragment::class.java)
                it.putExtra(
                    EXTRA_STORE_PATH,
                    storePath
                )
                it.putExtra(
                    EXTRA_SEARCH_PARAMS,
                    searchParams
                )
            }
        }

        @JvmStatic
        fun start(context: Context, storePath: String, searchParams: Bundle? = null, sessionManager: SessionManager) {
            BottomNavigationActivity.startFragment(
                context,
                newIntent(
                    context,
                    storePath,
                    searchParams
                ),
                sessionManager
            )
        }

        private const val REQUEST_CODE_LOGIN = 315
        /**
         * The same tag is used both to look up an open dialog and to show a new one, which is what
         * makes the duplicate check work.
         */
        private const val STORE_FAVOURITE_DIALOG_TAG = "add_favourite_dialog_tag"
        /**
         * Shared by the fragment result listener and by the read of the result bundle.
         */
        private const val RESULT_UPDATE_FAVOURITES = "update_favourite_result"
        private const val EXTRA_STORE_PATH = "extra_store_path"
        private const val EXTRA_SEARCH_PARAMS = "extra_search_params"
    }
}
