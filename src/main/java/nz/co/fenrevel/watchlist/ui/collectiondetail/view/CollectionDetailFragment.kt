/*
 * Shows one collection's screen. On attach it takes its dependencies from the collection
 * component. onCreate builds the view model for the collection id in the arguments and starts
 * loading. The Compose screen collects the view model's state and the ad loader's ad. Taps in the
 * screen go to the view model, which answers by putting a UI event in its state. onViewCreated
 * routes that event through handleUiEvent to a toast or a navigation and then marks it consumed.
 * Resume and pause tell the view model whether the screen is active.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Toast
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionScreenState
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.ErrorType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.UIEvent
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler

/**
 * One collection's listings: the collection's toolbar and options, its refinements and its
 * listings as a list or a gallery.
 */
@Instrumented
class CollectionDetailFragment : Fragment() {

    /**
     * Makes the detail view model for a given collection id; onCreate uses it.
     */
    @Inject
    lateinit var viewModelFactory: Factory

    @Inject
    lateinit var notesNavigator: ListingNotesNavigator

    @Inject
    lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI

    @Inject
    lateinit var navigationAnimationProvider: NavigationAnimationProvider

    @Inject
    lateinit var searchAdsManager: SearchAdsManager

    @Inject
    lateinit var watchlistAdLoader: WatchlistAdLoader

    @Inject
    lateinit var shareInviteLinkHandler: ShareInviteLinkHandler

    @Inject
    lateinit var watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings

    /**
     * Set in onCreate, so it must not be read before onCreate.
     */
    lateinit var viewModel: CollectionDetailViewModel

    /**
     * Read by [successSnackbarEffect]: set by whoever opens the screen after joining the
     * collection, so the join snackbar shows once.
     */
    internal var showSuccessSnackbar: Boolean = false

    /**
     * Read from the arguments on each access. It throws if there are no arguments or no id, so it
     * is only valid after newInstance has set them.
     */
    private val collectionId: String
        get() = requireNotNull(requireArguments().getString(KEY_COLLECTION_ID))

    /**
     * False when the argument is absent.
     */
    private val shouldAutoInvite: Boolean
        get() = requireArguments().getBoolean(KEY_SHOULD_AUTO_INVITE)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is copied into a local variable, so the factory captures that value rather than
        // reading the arguments later when create runs.
        val collectionId = collectionId
        // ViewModelProvider calls create only when this fragment has no stored view model yet.
        // After a configuration change the existing instance is returned and the factory is not
        // used.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(collectionId) as T
        })[CollectionDetailViewModel::class.java]
        // Select mode is set before loading starts, so the first state already has it.
        if (requireArguments().getBoolean(KEY_START_IN_SELECT_MODE)) {
            viewModel.setSelectionModeEnabled(true)
        }
        // Starts the collection load and the change listener on every onCreate.
        viewModel.loadCollection()
        viewModel.observeCollectionChanges()
    }

    /**
     * The app's provider supplies the transition; the framework's nextAnim is ignored and
     * useElevation is false.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        navigationAnimationProvider.createAnimation(this, enter, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, such as when the
            // fragment goes on the back stack, rather than when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WatchlistTheme {
                    CollectionDetailScreen()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are delivered only while the view exists. Each event is handled once and then
        // consumed in handleUiEvent.
        viewModel.subscribeToState(CollectionScreenState::uiEvent, viewLifecycleOwner) { event ->
            handleUiEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // onScreenActive and onScreenInactive come in pairs, following resume and pause.
        viewModel.onScreenActive()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenInactive()
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun CollectionDetailScreen() {
        // These three stay State objects rather than delegates, because they are passed to the
        // effects and read there.
        val collectionName = viewModel.collectAsState(CollectionScreenState::collectionName)
        val collectionResponse = viewModel.collectAsState(CollectionScreenState::collectionsResponse)
        val shareInviteLinkResponse = viewModel.collectAsState(CollectionScreenState::shareInviteLinkResponse)
        val layoutType by viewModel.collectAsState(CollectionScreenState::layoutType)
        val sheetType by viewModel.collectAsState(CollectionScreenState::sheetType)
        val queryParams by viewModel.collectAsState(CollectionScreenState::queryParams)
        val filterOptions by viewModel.collectAsState(CollectionScreenState::filterOptions)
        val showVerticalFilter by viewModel.collectAsState(CollectionScreenState::showVerticalFilter)
        val totalListingsCount by viewModel.collectAsState(CollectionScreenState::totalListingsCount)
        val groupedItems by viewModel.collectAsState(CollectionScreenState::groupedItemsResponse)
        val isLoading by viewModel.collectAsState(CollectionScreenState::isLoading)
        val isSelectionModeEnabled by viewModel.collectAsState(CollectionScreenState::isSelectionModeEnabled)
        // The paged listings are collected separately from the screen state, and the ad comes from
        // the ad loader.
        val listings = viewModel.collectionListings.collectAsLazyPagingItems()
        val nativeAd by watchlistAdLoader.ad.collectAsState()
        val selectionState = rememberCollectionSelectionState()
        val listState = rememberLazyListState()
        val gridState = rememberLazyStaggeredGridState()
        val scope = rememberCoroutineScope()
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Both flags live only as long as the composition, so they reset when the view is
        // recreated.
        val showLoadingDialog = remember { mutableStateOf(false) }
        val hasTriggeredAutoInvite = remember { mutableStateOf(false) }

        // Gives the view model a way to refresh the paged list. It is supplied again whenever the
        // paging items object changes.
        LaunchedEffect(listings) {
            viewModel.setLazyPagedCollectionItemsRefresh { listings.refresh() }
        }
        // This only turns select mode on; turning it off happens elsewhere.
        LaunchedEffect(selectionState.isSelectionMode) {
            if (selectionState.isSelectionMode) viewModel.setSelectionModeEnabled(true)
        }
        shareInviteLinkEffect(this, shareInviteLinkResponse, showLoadingDialog, collectionResponse, collectionName)
        autoInviteEffect(shouldAutoInvite, hasTriggeredAutoInvite, collectionResponse, viewModel)

        // The sheet starts hidden. Its content is the refinement selector only when the sheet type
        // is REFINE_CATEGORY and a collection is loaded; otherwise it is empty.
        ModalBottomSheetLayout(
            sheetState = bottomSheetState,
            sheetContent = {
                val collection = collectionResponse.value()
                if (sheetType == SheetType.REFINE_CATEGORY && collection != null) {
                    RefinementSelectorSheet(
                        verticals = collection.verticals.orEmpty(),
                        onVerticalSelected = { viewModel.useVertical(it.vertical) },
                        onDismissSheet = { scope.launch { bottomSheetState.hide() } },
                    )
                }
            }
        ) {
            // The options menu is built only once a collection is loaded. A collection that isn't
            // shared is treated as owned by the user.
            ToolbarScaffold(
                title = collectionName.value,
                onBackPressed = GoBack(this),
                showBackButton = true,
                toolbarMenu = {
                    collectionResponse.value()?.let { collection ->
                        CollectionOptionsMenu(
                            collectionType = collection.collectionType,
                            collectionName = collection.name,
                            isShared = collection.collectionSharing != null,
                            userRole = collection.collectionSharing?.userRole ?: UserRole.OWNER,
                            selectionState = selectionState,
                            queryParams = queryParams,
                            onResetEditCollectionResponse = ResetEditCollectionResponse(viewModel),
                            updateBottomSheetType = UpdateBottomSheetType(viewModel),
                            bottomSheetState = bottomSheetState,
                            onSendFeedbackClick = SendFeedback(viewModel),
                            onDeleteCollectionClick = viewModel::userIntentDeleteCollection,
                            onLeaveCollectionClick = viewModel::userIntentLeaveCollection,
                            onInviteFriendsClicked = viewModel::userIntentInviteFriends,
                            showInvite = watchlistCollectionsConfig.isSharedWatchlistEnabled &&
                                collection.collectionType != CollectionType.ALL_SAVED_LISTINGS,
                            onAddListingsClick = AddItems(viewModel),
                            onCreateCollectionClick = { origin: EventOrigin -> viewModel.userIntentCreateCollection(origin) },
                        )
                    }
                },
            ) {
                // Listings show only on success, and an error shows a reload that calls
                // loadCollection again. Other states draw nothing inside the scaffold.
                when (val response = collectionResponse.value) {
                    is Async.Success -> CollectionListingsContent(
                        listings = listings,
                        collection = response(),
                        showImageInListView = true,
                        isFiltering = queryParams.filterOption != null || queryParams.vertical != Vertical.ALL,
                        filterOptions = filterOptions,
                        queryParams = queryParams,
                        shouldBlockTheUI = isLoading,
                        nativeAd = if (viewModel.shouldShowAds()) nativeAd else null,
                        onCollectionListingClick = UserIntentShowListing(viewModel),
                        viewType = layoutType,
                        onViewTypeChange = SaveViewType(viewModel),
                        onRefresh = viewModel::refreshCollectionListings,
                        onAddNoteClicked = AddNoteClicked(viewModel),
                        onManageListingClicked = { listing ->
                            // A listing shown in a collection is on the member's watchlist.
                            watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                childFragmentManager,
                                WatchlistState(listing.listingId, true, Date())
                            )
                        },
                        onRemoveListingClicked = RemoveSingleListing(viewModel),
                        onClickAddItems = AddItems(viewModel),
                        isEmptyCollection = totalListingsCount == 0,
                        shouldRefine = viewModel.areRefinementsEnabled() && showVerticalFilter,
                        listState = listState,
                        gridState = gridState,
                        scope = scope,
                        bottomSheetState = bottomSheetState,
                        updateBottomSheetType = UpdateBottomSheetType(viewModel),
                        onRefinementTapped = viewModel::updateFilterOption,
                        onResetFilters = viewModel::resetAllFilters,
                        onAddToCalendarTapped = OpenCalendarIntent(this@CollectionDetailFragment),
                        totalListingsCount = totalListingsCount,
                        isBulkSelectionEnabled = isSelectionModeEnabled,
                        listingsCount = listings.itemCount,
                        groupedItems = groupedItems,
                        onLoadGroupedItems = LoadGroupedItems(viewModel),
                        onInviteFriendsClick = viewModel::userIntentInviteFriends,
                        onCreateCollectionAndInviteFriendsClicked = {
                            viewModel.userIntentCreateCollection(EventOrigin.Collection, shouldAutoInviteOnNextCreation = true)
                        },
                        isComingRefineShortcutClick = false,
                    )
                    is Async.Error -> ErrorStateCollectionScreen(onReloadClick = viewModel::loadCollection)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Turns each UI event into a toast or a navigation, then tells the view model it was consumed.
     */
    private fun handleUiEvent(event: UIEvent) {
        when (event) {
            // Uninitialized returns early, so nothing is consumed and the consume call below is
            // skipped.
            UIEvent.Uninitialized -> return
            is UIEvent.NavigationEvent -> navigate(event.fragmentNavigation)
            is UIEvent.RemovalFailed -> showToast(getString(R.string.failed_to_remove))
            is UIEvent.ListingsRemovedFromCollection -> showToast(getString(R.string.bulk_remove_success))
            is UIEvent.ListingRemovedFromCollection -> showToast(getString(R.string.bulk_remove_success))
            is UIEvent.AddListingsToCollectionFailed -> showToast(getString(R.string.bulk_add_error))
            is UIEvent.ListingsAddedToCollection -> showToast(getString(R.string.bulk_add_success))
        }
        // Consuming the event stops it from being handled again when the state is delivered again.
        viewModel.uiEventConsumed()
    }

    /**
     * Carries out one navigation request from the view model. The provider's destination methods
     * return functions, so the trailing () is what actually navigates.
     */
    private fun navigate(navigation: FragmentNavigation) {
        when (navigation) {
            is FragmentNavigation.WatchlistEvent ->
                navigation.navigationProvider.watchlistDestinationFragment(requireContext(), navigation.collectionId)()
            is FragmentNavigation.CollectionCreated -> navigation.navigationProvider.openCollection(
                activity = requireActivity(),
                collectionId = navigation.collectionId,
                isDefaultCollection = false,
                startInSelectMode = false,
                shouldAutoInvite = navigation.shouldAutoInvite,
                targetCollectionId = null
            )
            // The create sheet starts with no listings and is hosted in the child fragment
            // manager.
            FragmentNavigation.CreateCollectionEvent ->
                CreateCollectionBottomSheet.newInstance(emptyList()).start(childFragmentManager)
            // After leaving or deleting, the collection is gone for this user, so a toast is shown
            // and the screen is popped.
            FragmentNavigation.CollectionLeft -> {
                showToast(getString(R.string.leave_successful_message))
                goBack()
            }
            is FragmentNavigation.EditCollectionNameEvent -> showToast(getString(R.string.edit_successful_message))
            FragmentNavigation.CollectionDeleted -> {
                showToast(getString(R.string.delete_successful_message))
                goBack()
            }
            is FragmentNavigation.ErrorEvent -> showToast(
                getString(
                    when (navigation.errorType) {
                        // Each error type has its own message.
                        ErrorType.DELETE -> R.string.delete_error_message
                        ErrorType.EDIT -> R.string.edit_error_message
                        ErrorType.LEAVE -> R.string.leave_error_message
                    }
                )
            )
            is FragmentNavigation.SendFeedbackEvent -> {
                // Fills the email body from the configuration in this order: app version, user
                // display name, device model, OS version.
                val config = navigation.applicationConfig
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The address,
                // subject and body come from resources.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_email_address)))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(
                            R.string.feedback_email_body,
                            config.appVersion,
                            config.userDisplayName,
                            config.deviceModelName,
                            config.deviceOSVersion
                        )
                    )
                }
                startActivity(intent)
            }
            is FragmentNavigation.AddNoteEvent -> notesNavigator.showNotesBottomSheet(
                childFragmentManager,
                ListingNotesArgs(navigation.listingId, navigation.noteId, navigation.note)
            )
            is FragmentNavigation.OpenAllSavedListingsWithSelectModeEvent ->
                navigation.navigationProvider.watchlistDestinationFragment(requireContext(), navigation.targetCollectionId)()
            is FragmentNavigation.CollectionListingEvent ->
                navigation.navigationProvider.listingDetailsDestination(
                    requireContext(),
                    navigation.collectionListing.listingId
                )()
        }
    }

    /**
     * Leaves the collection for the screen below it.
     */
    fun goBack() {
        // popBackStack on the parent manager removes this fragment's transaction from the stack.
        parentFragmentManager.popBackStack()
    }

    /**
     * Opens the calendar app with the open home as a new event under the listing's title.
     */
    fun openCalendarIntent(openHome: OpenHome, title: String) {
        // The start and end times are read in the device's default zone and passed as epoch
        // milliseconds.
        val zone = ZoneId.systemDefault()
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            // A missing start or end leaves that extra out, so the calendar app decides that time.
            openHome.startDate?.let {
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.atZone(zone).toInstant().toEpochMilli())
            }
            openHome.endDate?.let {
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.atZone(zone).toInstant().toEpochMilli())
            }
        }
        startActivity(intent)
    }

    /**
     * The handler builds and sends the share of the invite URL under the collection name.
     */
    fun shareInviteLink(invitationUrl: String, collectionName: String) {
        shareInviteLinkHandler.shareInviteLink(requireContext(), invitationUrl, collectionName)
    }

    /**
     * Shows the invite error as a short toast.
     */
    fun showErrorSnackbar() {
        showToast(getString(R.string.invite_friends_error))
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Argument keys that newInstance writes and the fragment reads back.
     */
    companion object {
        private const val KEY_COLLECTION_ID = "collectionId"
        private const val KEY_IS_DEFAULT_COLLECTION = "isDefaultCollection"
        private const val KEY_START_IN_SELECT_MODE = "startInSelectMode"
        private const val KEY_SHOULD_AUTO_INVITE = "shouldAutoInvite"
        private const val KEY_TARGET_COLLECTION_ID = "targetCollectionId"

        /**
         * The only place the arguments bundle is filled. The collection id must be non-null for
         * the collectionId getter to succeed; the target collection id may be null.
         */
        fun newInstance(
            collectionId: String,
            isDefaultCollection: Boolean,
            startInSelectMode: Boolean,
            shouldAutoInvite: Boolean,
            targetCollectionId: String?
        ): CollectionDetailFragment = CollectionDetailFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_COLLECTION_ID, collectionId)
                putBoolean(KEY_IS_DEFAULT_COLLECTION, isDefaultCollection)
                putBoolean(KEY_START_IN_SELECT_MODE, startInSelectMode)
                putBoolean(KEY_SHOULD_AUTO_INVITE, shouldAutoInvite)
                putString(KEY_TARGET_COLLECTION_ID, targetCollectionId)
            }
        }
    }
}
