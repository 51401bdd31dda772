package nz.co.fenrevel.fenrevel.feature.offers.exchange.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ExchangeHeaderLayoutBinding
import nz.co.fenrevel.fenrevel.databinding.OfferExchangeFragmentBinding
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.BackgroundRecheckActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryGroupViewState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewEvent
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ToolbarViewState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy.ExchangeEntryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view.CounterOfferFragment
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.toMember
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.norbenex.AvatarView
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

/**
 * The offers exchanged between one buyer and the seller of a listing, newest last, with the
 * latest offer's card and the actions the signed-in side may take on it (accept, decline, counter)
 * and the bottom banner for the next step (make an offer, place a bid, counter, email the seller).
 * Opened by the buyer on their own offers, or by the seller on one buyer's offers.
 */
@Instrumented
class ExchangeFragment : Fragment() {

    private val component by retained {
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
    }

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ExchangeViewModel>

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    internal lateinit var memberProfileNavigation: MemberProfileNavigation

    private lateinit var viewModel: ExchangeViewModel

    private var binding: OfferExchangeFragmentBinding? = null
    private var bottomBanner: BottomBannerViewHolder? = null
    private var entriesController: EntriesController? = null

    /** The offer waiting for the member's confirmation, and the text that asks for it. */
    private var pendingAcceptance by mutableStateOf<ExchangeViewEvent.ShowAcceptConfirmation?>(null)
    private var showInfobox by mutableStateOf(false)
    private val showSnackBar = MutableStateFlow(false)
    private val snackBarMessage = MutableStateFlow("")

    /** Set when a screen that changes the offers (a counter offer) was opened from here. */
    private var reloadOnResume = false

    private val listingId: String
        get() = requireArguments().getString(ARG_LISTING_ID) ?: throw IllegalStateException()

    private val listingTitle: String
        get() = requireArguments().getString(ARG_LISTING_TITLE).orEmpty()

    /** Given only when the seller opens one buyer's offers. */
    private val argBuyerId: String?
        get() = requireArguments().getString(ARG_BUYER_ID)

    private val isBuyer: Boolean
        get() = argBuyerId == null

    /** The buyer whose offers are shown: the member signed in when they are the buyer. */
    private val buyerId: String
        get() = argBuyerId ?: sessionManager.memberId.orEmpty()

    private val buyerFeeInfo: BuyerFeeInfo?
        get() = requireArguments().getParcelable(ARG_BUYER_FEE_INFO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ExchangeViewModel::class.java)
        // Also run for a recreated screen: a view model made anew after the process was ended
        // holds no buyer until it is given one.
        viewModel.onInit(listingId, buyerId, isBuyer, listingTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OfferExchangeFragmentBinding.bind(inflater.inflate(R.layout.offer_exchange_fragment, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)

        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.exchangeOffersToolbar.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        val controller = EntriesController(
            onAcceptOffer = viewModel::onAcceptOfferClicked,
            onDeclineOffer = viewModel::onDeclineOfferClicked,
            onCounterOffer = viewModel::onCounterOfferClicked,
        )
        entriesController = controller
        binding.exchangeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.exchangeRecyclerView.adapter = controller.adapter

        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        listOf(binding.viewListingCard, binding.viewListingCardInline).forEach { header ->
            header.viewListingButton.setOnClickListener { viewModel.onViewListingClicked() }
        }

        bottomBanner = BottomBannerViewHolder(
            binding = binding,
            activity = requireActivity(),
            listingId = listingId,
            buyerId = argBuyerId,
            buyerFeeInfo = buyerFeeInfo,
        )
        binding.makeOfferButtonLayout.isVisible = false

        binding.composeInfobox.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeInfobox.setContent {
            Column {
                if (showInfobox) {
                    TGInfoBox(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        type = InfoBoxTypes.TYPE_WARNING,
                        text = stringResource(R.string.background_check_offer_failed_message),
                    )
                }
                pendingAcceptance?.let { confirmation ->
                    AcceptConfirmationDialog(
                        title = stringResource(R.string.confirm_dialog_accept_offer),
                        description = confirmation.title,
                        onClickAcceptOffer = {
                            pendingAcceptance = null
                            viewModel.onAcceptOfferConfirmed(confirmation.offerId)
                        },
                        onClickCancel = { pendingAcceptance = null },
                    )
                }
                // The overlay shows its message when it enters the composition, so it is composed
                // only while a message waits to be shown.
                val isSnackBarShowing by showSnackBar.collectAsState()
                if (isSnackBarShowing) {
                    DismissibleSnackBarOverlay(
                        showSnackBar = showSnackBar,
                        snackBarMessage = snackBarMessage,
                        onSnackBarShown = { showSnackBar.value = false },
                    )
                }
            }
        }

        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEventChanged)
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            viewModel.onRefresh()
        }
    }

    override fun onDestroyView() {
        bottomBanner = null
        entriesController = null
        binding = null
        super.onDestroyView()
    }

    internal fun onViewStateChanged(viewState: ExchangeViewState) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = false
        when (viewState) {
            is ExchangeViewState.EntriesLoadedViewState -> {
                bindHeader(binding.viewListingCard, viewState.title)
                bindHeader(binding.viewListingCardInline, viewState.title)
                bindToolbar(binding, viewState.toolBarState)
                entriesController?.setData(viewState.entryGroupViewStates.orEmpty())
                val bottomViewState = viewState.bottomViewState
                if (bottomViewState != null) {
                    bottomBanner?.bind(bottomViewState)
                } else {
                    binding.makeOfferButtonLayout.isVisible = false
                }
                showInfobox = viewState.showInfobox
            }
            is ExchangeViewState.OfflineViewState -> {
                bindHeader(binding.viewListingCard, viewState.title)
                bindHeader(binding.viewListingCardInline, viewState.title)
                entriesController?.setData(emptyList())
                binding.makeOfferButtonLayout.isVisible = false
                showInfobox = false
            }
        }
    }

    internal fun onViewEventChanged(event: ExchangeViewEvent) {
        when (event) {
            ExchangeViewEvent.ShowLoading -> setLoading(true)
            ExchangeViewEvent.HideLoading -> setLoading(false)
            is ExchangeViewEvent.AlertAndAbort -> {
                setLoading(false)
                event.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG_ALERT) { _, _ ->
                    activity?.finish()
                }
            }
            is ExchangeViewEvent.ShowError ->
                event.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG_ALERT, null)
            ExchangeViewEvent.ViewListing -> ListingFragment.start(requireActivity(), listingId)
            is ExchangeViewEvent.ShowAcceptConfirmation -> pendingAcceptance = event
            ExchangeViewEvent.OfferAccepted -> onOfferAnswered(R.string.offer_accepted)
            ExchangeViewEvent.OfferDeclined -> onOfferAnswered(R.string.offer_declined)
            is ExchangeViewEvent.MakeCounterOffer -> {
                reloadOnResume = true
                CounterOfferFragment.start(requireActivity(), listingId, buyerId, event.numRemainingOffers == 0)
            }
            is ExchangeViewEvent.ShowBackgroundRecheckFlow -> {
                reloadOnResume = true
                BackgroundRecheckActivity.start(requireActivity(), event.offerId, event.listingId, isBuyer)
            }
        }
    }

    /**
     * An accepted or declined offer changes the exchange, so it is shown again and the screen that
     * opened it is told through RESULT_OK.
     */
    private fun onOfferAnswered(messageRes: Int) {
        snackBarMessage.value = getString(messageRes)
        showSnackBar.value = true
        requireActivity().setResult(Activity.RESULT_OK)
        viewModel.onRefresh()
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.progressBar?.isVisible = isLoading
    }

    private fun bindHeader(header: ExchangeHeaderLayoutBinding, title: String) {
        header.headerTextView.text = title
    }

    private fun bindToolbar(binding: OfferExchangeFragmentBinding, toolbarViewState: ToolbarViewState) {
        val offerMember = toolbarViewState.offerMember
        with(binding.exchangeOffersToolbar) {
            memberToolbarLayout.isVisible = offerMember != null
            if (offerMember == null) return
            val member = offerMember.toMember()
            nickNameToolbarView.text = offerMember.nickname
            FeedbackUtil.setFeedbackText(feedbackToolbarView, member)
            memberAvatarView.member = AvatarView.MemberDetails(
                id = offerMember.memberId.toIntOrNull() ?: offerMember.nickname.hashCode(),
                name = offerMember.nickname.orEmpty()
            )
            memberAvatarView.avatarImageView.isVisible = offerMember.photo != null
            offerMember.photo?.let { url ->
                Glide.with(root).load(url).into(memberAvatarView.avatarImageView)
            }
            // The other side of the exchange: the seller for a buyer, the buyer for a seller.
            memberToolbarLayout.setOnClickListener {
                memberProfileNavigation.start(
                    requireContext(),
                    member,
                    if (isBuyer) MemberType.SELLER else MemberType.BUYER
                )
            }
        }
    }

    /**
     * One row per entry group, in the order the exchange happened.
     */
    private class EntriesController(
        private val onAcceptOffer: (String, nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType?, String) -> Unit,
        private val onDeclineOffer: (String) -> Unit,
        private val onCounterOffer: () -> Unit,
    ) : TypedEpoxyController<List<EntryGroupViewState>>() {
        override fun buildModels(data: List<EntryGroupViewState>) {
            data.forEachIndexed { index, entryGroup ->
                ExchangeEntryEpoxyModel_()
                    .id(index.toLong())
                    .entryGroup(entryGroup)
                    .onAcceptOffer(onAcceptOffer)
                    .onDeclineOffer(onDeclineOffer)
                    .onCounterOffer(onCounterOffer)
                    .addTo(this)
            }
        }
    }

    companion object {
        private const val TAG_ALERT = "exchange_alert"

        // The deep link's stack element builder writes the first three under these same keys.
        private const val ARG_LISTING_ID = "id"
        private const val ARG_LISTING_TITLE = "LISTING_TITLE"
        private const val ARG_BUYER_ID = "INTENT_BUYER_ID"
        private const val ARG_BUYER_FEE_INFO = "BUYER_FEE_INFO"

        /**
         * The buyer's own offers on [listingId]. With [clearTop] an exchange already open on top of
         * the stack is replaced by this one.
         */
        @JvmStatic
        fun startAsBuyer(activity: Activity, listingId: String, listingTitle: String, clearTop: Boolean) {
            activity.startActivity(buyerIntent(activity, listingId, listingTitle, clearTop, null))
        }

        @JvmStatic
        fun startAsBuyer(
            activity: Activity,
            listingId: String,
            listingTitle: String,
            clearTop: Boolean,
            sessionManager: SessionManager,
            buyerFeeInfo: BuyerFeeInfo?,
        ) {
            BottomNavigationActivity.startFragment(
                activity,
                buyerIntent(activity, listingId, listingTitle, clearTop, buyerFeeInfo),
                sessionManager
            )
        }

        /**
         * The offers [buyerId] made on the seller's listing [listingId].
         */
        @JvmStatic
        fun startAsSeller(activity: Activity, listingId: String, listingTitle: String, buyerId: String) {
            activity.startActivity(sellerIntent(activity, listingId, listingTitle, buyerId))
        }

        @JvmStatic
        fun startAsSeller(
            activity: Activity,
            listingId: String,
            listingTitle: String,
            buyerId: String,
            sessionManager: SessionManager,
        ) {
            BottomNavigationActivity.startFragment(activity, sellerIntent(activity, listingId, listingTitle, buyerId), sessionManager)
        }

        private fun buyerIntent(
            context: Context,
            listingId: String,
            listingTitle: String,
            clearTop: Boolean,
            buyerFeeInfo: BuyerFeeInfo?,
        ): Intent = intent(
            context,
            bundleOf(
                ARG_LISTING_ID to listingId,
                ARG_LISTING_TITLE to listingTitle,
                ARG_BUYER_FEE_INFO to buyerFeeInfo,
            )
        ).apply {
            if (clearTop) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        private fun sellerIntent(context: Context, listingId: String, listingTitle: String, buyerId: String): Intent =
            intent(
                context,
                bundleOf(
                    ARG_LISTING_ID to listingId,
                    ARG_LISTING_TITLE to listingTitle,
                    ARG_BUYER_ID to buyerId,
                )
            )

        private fun intent(context: Context, arguments: Bundle): Intent =
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, ExchangeFragment::class.java)
                .putExtras(arguments)
    }
}
