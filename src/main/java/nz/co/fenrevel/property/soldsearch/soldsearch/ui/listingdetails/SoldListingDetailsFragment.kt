/*
 * Hosts the sold property details screen in a ComposeView and turns the view model's one-shot
 * events into work done with the activity: navigation, sharing, email, the photo viewer, login and
 * the track property flow. Dependencies are injected in onAttach before anything reads them.
 * onCreate then starts the tracking session and the first fetch, and onViewCreated subscribes to
 * the event and agent state. Each event is handled and then reset, so a later state emission does
 * not repeat it. Login and tracking run as activity results, and a field carries the interrupted
 * action across the login.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout.SoldListingDetailsLayout
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage

/**
 * The details of one sold property: the listing sections drawn by SoldListingDetailsLayout, and
 * the navigation, login, tracking, sharing and photo events its view model sends.
 */
class SoldListingDetailsFragment : Fragment() {

    /**
     * Set by the members injector from onAttach. These are lateinit, so reading any of them before
     * injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SoldListingDetailsViewModel>

    @Inject
    lateinit var navigationProvider: PropertySoldNavigationProvider

    @Inject
    lateinit var photoViewer: PhotoViewer

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var engagementManagerProvider: EngagementManagerProvider

    @Inject
    lateinit var reviewPromptProvider: ReviewPromptProvider

    /**
     * Used only in the feedback email body, after the property and member ids.
     */
    @Inject
    lateinit var appVersion: String

    /**
     * Parsed from the arguments bundle on first use. requireArguments throws if the fragment was
     * created without arguments, which the start functions always set.
     */
    private val args: SoldListingDetailsFragmentArgs by lazy { SoldListingDetailsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Built on first access through the injected factory and scoped to this fragment. First access
     * must therefore come after onAttach has set the factory.
     */
    private val viewModel: SoldListingDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SoldListingDetailsViewModel::class.java]
    }

    // The action that asked for a login, resumed when the login succeeds.
    private var pendingAfterLoginAction: AfterLoginAction? = null

    /**
     * The stored action is cleared before the result is acted on, so no later result can replay
     * it. If the login succeeds with an action, the view model resumes that action. If it succeeds
     * with no action, the opening fetch is repeated with the track flag. If it is cancelled with
     * no action, the details load without tracking. If it is cancelled with an action, nothing
     * more happens.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val action = pendingAfterLoginAction
            pendingAfterLoginAction = null
            if (it.resultCode == Activity.RESULT_OK) {
                if (action != null) {
                    viewModel.handleAfterLoginAction(action)
                } else {
                    // The login asked for by a track request on opening: fetching again opens the
                    // track flow now that there is a session.
                    fetchDetails(args.trackProperty)
                }
            } else if (action == null) {
                fetchDetails(false)
            }
        }

    /**
     * On success, the chosen reason is read from the returned extra, or is empty when the extra is
     * absent. Whatever the result, the details are fetched again with tracking off, so the flow is
     * not requested a second time.
     */
    private val trackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onTrackFlowSuccess(args.propertyId, it.data?.getStringExtra(EXTRA_TRACKING_REASON_KEY).orEmpty())
            }
            // The details were held back for the track flow; they load once it is done.
            fetchDetails(false)
        }

    /**
     * Injection runs before super.onAttach, so every lateinit field is set before onCreate reads
     * the view model and its factory.
     */
    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).soldSearchComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listing view is logged only on a fresh creation, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            engagementManagerProvider.logListingView()
        }
        viewModel.initializeTrackingSession()
        // Only this first fetch passes the track flag from the arguments. The launchers later
        // fetch again with it off, or with it on again after a successful login.
        fetchDetails(args.trackProperty)
    }

    /**
     * The back callback goes through the dispatcher, so any registered back handlers run before
     * the default behaviour.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SoldListingDetailsLayout(
                    viewModel = viewModel,
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uninitialized is skipped and every other event is reset after handling. Each event
        // therefore acts once, even when the state is delivered again to a recreated view.
        viewModel.subscribeToState(SoldListingDetailsState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) {
                handleEvent(event)
                viewModel.resetUiEventState()
            }
        }
        // RMA data is requested only when there are agents to enrich and the feature is enabled.
        viewModel.subscribeToState(SoldListingDetailsState::agents, viewLifecycleOwner) { agents ->
            if (agents.isNotEmpty() && viewModel.isRMAEnabled()) {
                viewModel.updateAgentsWithRMAData()
            }
        }
    }

    /**
     * Every fetch sends the same property id and navigation support. Only requestTrack differs
     * between the opening fetch and the retries after login or tracking.
     */
    private fun fetchDetails(requestTrack: Boolean) {
        viewModel.fetchSoldListingDetails(
            propertyId = args.propertyId,
            supportsSearchNavigation = navigationProvider.supportsSearchNavigation,
            requestTrack = requestTrack,
        )
    }

    /**
     * This is called only from the event subscription, which is tied to the view lifecycle, so
     * requireActivity finds the fragment attached.
     */
    private fun handleEvent(event: UIEvent) {
        val activity = requireActivity()
        when (event) {
            is UIEvent.OpenSoldProperty ->
                navigationProvider.openSoldProperty(
                    activity,
                    event.propertyId,
                    event.listingId.orEmpty(),
                    event.propertySaleType.orEmpty(),
                )

            is UIEvent.OpenPropertyForSale -> navigationProvider.openListing(activity, event.listingId)

            is UIEvent.OpenSearch -> navigationProvider.openSearch(activity, event.searchCategory, event.attributes)

            is UIEvent.SeeAllNearby -> navigationProvider.seeAllNearby(activity, event.position)

            is UIEvent.OpenBrowserUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))

            is UIEvent.IntentNavigationEvent -> startActivity(event.intent)

            is UIEvent.ShareSoldProperty -> {
                // A plain-text share with the address as subject and the listing url as text,
                // offered through a chooser titled with the share string.
                val share = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, event.address)
                    putExtra(Intent.EXTRA_TEXT, event.url)
                }
                startActivity(Intent.createChooser(share, getString(R.string.share)))
            }

            is UIEvent.SendFeedbackEmail -> {
                // ACTION_SENDTO with a bare mailto: uri limits the choice to email apps. The body
                // receives the property id, member id and app version in that order.
                val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(event.emailAddress))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sold_offmarket_feedback_email_title))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.sold_feedback_email_body, event.propertyId, event.memberId, appVersion),
                    )
                }
                startActivity(email)
            }

            is UIEvent.OpenPhotoViewer -> photoViewer.start(activity, event.album, event.index)

            is UIEvent.RequireLogin -> {
                // The action is stored before launching, so the login result can hand it back to
                // the view model.
                pendingAfterLoginAction = event.afterLoginAction
                loginLauncher.launch(loginNavigator.getLoginIntent(activity))
            }

            UIEvent.OpenLoginForTrack -> {
                // Cleared so the login result is treated as the opening track request and the
                // fetch is repeated with the track flag.
                pendingAfterLoginAction = null
                loginLauncher.launch(loginNavigator.getLoginIntent(activity))
            }

            // The track launcher is passed in, so the flow's result comes back to it and the
            // reason gets recorded.
            UIEvent.OpenTrackFlow -> navigationProvider.openTrackPropertyFlow(activity, trackLauncher, args.propertyId)

            is UIEvent.RedirectToHomeowner -> navigationProvider.redirectToHomeownerLDP(activity, event.propertyId)

            is UIEvent.TrackHomeSuccess -> {
                // When a homeowner listing is given, it opens instead of the tracked message. The
                // review prompt is shown in both cases.
                val redirectPropertyId = event.redirectPropertyId
                if (redirectPropertyId != null) {
                    navigationProvider.redirectToHomeownerLDP(activity, redirectPropertyId)
                } else {
                    viewModel.showMessage(UserMessage(getString(R.string.track_home_tracked, event.address)))
                }
                reviewPromptProvider.showReviewPrompt(activity)
            }

            is UIEvent.UnTrackHomeSuccess ->
                viewModel.showMessage(UserMessage(getString(R.string.track_home_untracked)))

            UIEvent.TrackedHomesLimitReached ->
                Toast.makeText(activity, R.string.track_home_limit_reached_body, Toast.LENGTH_LONG).show()

            is UIEvent.LoadError -> {
                Toast.makeText(activity, R.string.sold_search_error, Toast.LENGTH_LONG).show()
                // The screen closes only when the event asks for it. Otherwise it stays open after
                // the toast.
                if (event.closeScreen) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // The subscription filters this event out before handleEvent is called. It is listed
            // so the when covers every event.
            UIEvent.Uninitialized -> Unit
        }
    }

    companion object {
        // The extra the track property flow returns its chosen reason in.
        const val EXTRA_TRACKING_REASON_KEY = "trackingReasonKey"

        /**
         * Builds the fragment from a property id alone through
         * SoldListingDetailsFragmentArgumentsBuilder.
         */
        @JvmStatic
        fun start(propertyId: String): SoldListingDetailsFragment =
            SoldListingDetailsFragmentArgumentsBuilder(propertyId).buildFragment()

        /**
         * Stores the full args as the arguments bundle, which the args property later reads back
         * with fromBundle.
         */
        @JvmStatic
        fun start(args: SoldListingDetailsFragmentArgs): SoldListingDetailsFragment =
            SoldListingDetailsFragment().apply { arguments = args.toBundle() }
    }
}
