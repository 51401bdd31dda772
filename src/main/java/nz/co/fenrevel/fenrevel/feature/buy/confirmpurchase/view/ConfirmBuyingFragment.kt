/*
 * Screen fragment whose lifecycle steps depend on each other. onAttach injects the fields with a
 * BuyingModule built from the view type argument, and onCreate then uses viewModelFactory to get
 * BuyingViewModel. onViewCreated builds the view holders, wires user actions to the view model and
 * starts observing it. State flows into render and one-off events flow into onViewEvent. Both do
 * nothing while there is no view.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentMakeOfferBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewState
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

/**
 * Confirms a purchase or a give-away claim of one listing: its header, price summary, payment,
 * shipping and delivery address, as BuyingViewModel maps them. Shipping and delivery address are
 * picked on the same screens the confirm purchase screen opens, and come back through
 * onActivityResult. A confirmed request finishes the host with result 162, as the listing screen
 * expects after a purchase.
 */
@Instrumented
class ConfirmBuyingFragment : Fragment() {

    /**
     * Opens the import charges link in a custom tab from taxChargesUrlClicked, using the URL from
     * the marketplace sub-config of config.
     */
    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Must be set by the injection in onAttach before onCreate builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BuyingViewModel>

    private lateinit var viewModel: BuyingViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so code that can run outside the
     * view's life reads it through a null check.
     */
    private var binding: FragmentMakeOfferBinding? = null

    private var headerViewHolder: BuyingHeaderViewHolder? = null
    private var priceSummaryViewHolder: PriceSummaryViewHolder? = null
    private var paymentViewHolder: PaymentViewHolder? = null
    private var shippingViewHolder: ShippingViewHolder? = null
    private var deliveryAddressViewHolder: DeliveryAddressViewHolder? = null

    /**
     * Read from the arguments on every access. Missing arguments or a missing id throw, so it must
     * only be read on a fragment started with those arguments.
     */
    private val listingId: String
        get() = requireArguments().getString(ARG_LISTING_ID) ?: throw IllegalStateException("Expected a listing id")

    /**
     * Read on every access. onAttach needs it to build BuyingModule, and a missing or wrongly
     * typed entry makes the cast throw there.
     */
    private val viewType: ViewType
        get() = requireArguments().getSerializable(ARG_VIEW_TYPE) as ViewType

    override fun onAttach(context: Context) {
        // Injection happens here, before super.onAttach, so the fields are set before onCreate,
        // which is the first place an injected field is read.
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
            .plus(BuyingModule(viewType))
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same BuyingViewModel comes back after a configuration
        // change, and the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[BuyingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeOfferBinding.bind(inflater.inflate(R.layout.fragment_make_offer, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Only an offer takes an amount; a purchase or a give-away has its price set.
        binding.offerAmountEdittext.isVisible = false
        binding.offerAmountTextview.isVisible = false
        headerViewHolder = BuyingHeaderViewHolder(binding.purchaseHeader)
        priceSummaryViewHolder = PriceSummaryViewHolder(binding.purchaseSummary, requireContext().theme)
        // The holders call the view model directly, so a user's pick never passes through fragment
        // code.
        paymentViewHolder = PaymentViewHolder(binding.purchasePayment, viewModel::onSelectPaymentOption)
        shippingViewHolder = ShippingViewHolder(binding.purchaseShipping, requireContext().theme, viewModel::onSelectShippingOption)
        // The delivery section gets three callbacks: the import charges link, the view model's
        // address edit, and a plain dialog for the messages it shows.
        deliveryAddressViewHolder = DeliveryAddressViewHolder(
            binding.purchaseDelivery,
            ::taxChargesUrlClicked,
            viewModel::onEditAddress,
            ::showDialog
        )
        // Phone and instructions are read at click time, with null text turned into an empty
        // string, so the view model never gets null for either.
        binding.submitButton.setOnClickListener {
            viewModel.submitRequest(
                phoneNumber = binding.purchaseDelivery.deliveryPhone.text?.toString().orEmpty(),
                instructions = binding.purchaseDelivery.deliveryInstructions.text?.toString().orEmpty()
            )
        }

        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // anew when the view is recreated.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { onViewEvent(it) }

        // A first creation loads the listing, with a search query id that may be null. After
        // recreation the view model is told the view was restored instead of loading again.
        if (savedInstanceState == null) {
            viewModel.loadListing(listingId, requireArguments().getString(ARG_SEARCH_QUERY_ID))
        } else {
            viewModel.onViewRestored()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the view is already gone when state is saved, binding is null and the let below
        // stores nothing.
        super.onSaveInstanceState(outState)
        // The typed instructions and phone number go into the store, which outlives the view.
        binding?.let {
            viewModel.onViewRestored(
                instructions = it.purchaseDelivery.deliveryInstructions.text?.toString().orEmpty(),
                phoneNumber = it.purchaseDelivery.deliveryPhone.text?.toString().orEmpty()
            )
        }
    }

    /**
     * Holders and binding are dropped before super so nothing keeps the destroyed views. Later
     * calls then stop at the null checks in render and onViewEvent.
     */
    override fun onDestroyView() {
        headerViewHolder = null
        priceSummaryViewHolder = null
        paymentViewHolder = null
        shippingViewHolder = null
        deliveryAddressViewHolder = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Applies a whole state each time: every section is rebound, and the button's text and enabled
     * flag are set from the state.
     */
    private fun render(viewState: BuyingViewState) {
        val binding = binding ?: return
        headerViewHolder?.bind(viewState.headerViewState)
        priceSummaryViewHolder?.bind(viewState.priceSummaryViewState)
        // A null payment state hides the section without binding it, so the hidden section keeps
        // whatever it showed last. A non-null state binds the section and shows it.
        viewState.paymentViewState?.let { paymentViewHolder?.bind(it) }
        binding.purchasePayment.root.isVisible = viewState.paymentViewState != null
        shippingViewHolder?.bind(viewState.shippingViewState)
        deliveryAddressViewHolder?.bind(viewState.deliveryAddressViewState)
        binding.submitButton.text = viewState.submitText
        binding.submitButton.isEnabled = viewState.isSubmitEnabled
    }

    /**
     * Handles one-off events. With no binding it returns without acting on the event.
     */
    private fun onViewEvent(event: BuyingViewEvent) {
        val binding = binding ?: return
        when (event) {
            is BuyingViewEvent.LoadSavedData -> {
                // Puts the saved instructions and phone number back into the same two fields that
                // onSaveInstanceState reads.
                binding.purchaseDelivery.deliveryInstructions.text = event.deliveryInstruction
                binding.purchaseDelivery.deliveryPhone.text = event.phoneNumber
            }
            is BuyingViewEvent.ShowAlert ->
                event.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
            is BuyingViewEvent.AlertAndAbort ->
                event.alertable.showAsDialog(requireActivity(), parentFragmentManager, "") { _, _ ->
                    requireActivity().finish()
                }
            is BuyingViewEvent.ShowLoadingPrompt -> binding.progressBar.isVisible = event.loading
            is BuyingViewEvent.ShowEditDeliveryAddressDialog ->
                DeliverySelectFragment.start(requireActivity(), event.deliveryAddressId)
            is BuyingViewEvent.ShowShippingOptionsFragment -> ShippingOptionsFragment.start(
                requireActivity(),
                event.listing.listingId,
                event.listingShippingOption,
                event.deliveryAddress
            )
            is BuyingViewEvent.ShowSuccess -> {
                // The listing id goes back under the same "id" key the fragment reads as its
                // argument, and then the host closes.
                val activity = requireActivity()
                activity.setResult(RESULT_PURCHASED, Intent().putExtra(ARG_LISTING_ID, listingId))
                activity.finish()
            }
            // The buying view model never raises the Ping fund source screen; a Ping purchase
            // goes through the confirm purchase screen.
            is BuyingViewEvent.ShowPingFundSourceFragment -> Unit
        }
    }

    /**
     * Dispatches on resultCode alone. RESULT_OK is read as a shipping pick under "shippingOption",
     * and 182 as an address under "EXTRA_DELIVERY_ADDRESS". Any other code, a null intent or a
     * missing extra changes nothing.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> data?.getParcelableExtra<ListingShippingOption>("shippingOption")
                ?.let { viewModel.onShippingSelected(it) }
            RESULT_DELIVERY_ADDRESS_SELECTED -> data?.getParcelableExtra<DeliveryAddress>("EXTRA_DELIVERY_ADDRESS")
                ?.let { viewModel.onDeliveryAddressSelected(it) }
        }
    }

    /**
     * Plain message dialog whose single OK button only dismisses it; it is handed to the delivery
     * section for its messages.
     */
    fun showDialog(title: String, message: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun taxChargesUrlClicked() {
        webView.launchCustomTab(requireActivity(), config.marketplaceSubConfig().importChargesUrl, true)
    }

    companion object {
        /**
         * Also the key of the listing id in the success result.
         */
        private const val ARG_LISTING_ID = "id"
        private const val ARG_SEARCH_QUERY_ID = "searchQueryId"
        private const val ARG_VIEW_TYPE = "view_type"
        private const val REQUEST_CONFIRM = 160
        private const val RESULT_PURCHASED = 162
        /**
         * The result code that onActivityResult reads as a delivery address pick.
         */
        private const val RESULT_DELIVERY_ADDRESS_SELECTED = 182

        /**
         * Claims a give-away listing: the same confirmation as a purchase, at no price.
         */
        @JvmStatic
        fun startGiveAwayConfirmation(activity: Activity, listingId: String, searchQueryId: String?) {
            // Starts the generic host activity for a result under REQUEST_CONFIRM and names this
            // fragment as the one to attach. The extras use the keys this fragment reads as
            // arguments, with GIVE_AWAY as the view type and a search query id that may be null.
            activity.startActivityForResult(
                Intent(activity, SimpleFragmentActivity::class.java)
                    .putExtra("fragment_class_to_attach", ConfirmBuyingFragment::class.java)
                    .putExtra(ARG_LISTING_ID, listingId)
                    .putExtra(ARG_SEARCH_QUERY_ID, searchQueryId)
                    .putExtra(ARG_VIEW_TYPE, ViewType.GIVE_AWAY),
                REQUEST_CONFIRM
            )
        }
    }
}
