/*
 * Runs the make offer screen inside SimpleFragmentActivity, driven by a BuyingViewModel owned by
 * this fragment. Injection happens in onAttach, through the listing component plus a BuyingModule
 * for the make offer view type. The view model is fetched in onCreate, and the view holders are
 * built over the binding in onViewCreated. View states from the view model go to render, which
 * feeds each holder; one-off view events go to onViewEvent; the results of the address and
 * shipping screens come back through onActivityResult into the view model. The binding, the
 * holders and the fee manager exist only from onViewCreated to onDestroyView.
 */
package nz.co.fenrevel.fenrevel.feature.offers.buyer.view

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
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentMakeOfferBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.ViewType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewEvent
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingHeaderViewHolder
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.DeliveryAddressViewHolder
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.PaymentViewHolder
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.PriceSummaryViewHolder
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ShippingViewHolder
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule
import nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions.ShippingOptionsFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.util.BuyerFeesManager
import nz.co.fenrevel.fenrevel.util.ResultListener
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption

/**
 * Makes an offer on one listing: the offer amount (MakeOfferViewHolder), with the header, price
 * summary, payment, shipping and delivery address the buying view model maps for the make offer
 * view type. A sent offer finishes the host with RESULT_OK for request 511, on which the listing
 * screen reloads and opens the offer exchange. With buyer fee info, the fee for the typed amount
 * shows in the service fee box.
 */
@Instrumented
class MakeOfferFragment : Fragment(), ResultListener {

    /**
     * Only taxChargesUrlClicked uses it, to open the import charges page.
     */
    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Supplied by the component built with BuyingModule(MAKE_OFFER_TYPE) in onAttach, and read
     * once in onCreate to get the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BuyingViewModel>

    private lateinit var viewModel: BuyingViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Render, view events and instance saving
     * return early or do nothing while it is null.
     */
    private var binding: FragmentMakeOfferBinding? = null

    private var makeOfferViewHolder: MakeOfferViewHolder? = null
    private var headerViewHolder: BuyingHeaderViewHolder? = null
    private var priceSummaryViewHolder: PriceSummaryViewHolder? = null
    private var paymentViewHolder: PaymentViewHolder? = null
    private var shippingViewHolder: ShippingViewHolder? = null
    private var deliveryAddressViewHolder: DeliveryAddressViewHolder? = null
    /**
     * Null when the arguments carry no BuyerFeeInfo. When it exists, this fragment is its
     * ResultListener, so the fee text it produces arrives in onResult.
     */
    private var buyerFeesManager: BuyerFeesManager? = null

    /**
     * Read from the arguments on every access. A missing id throws IllegalStateException rather
     * than loading an empty listing; newInstance puts the id under this key.
     */
    private val listingId: String
        get() = requireArguments().getString(ARG_LISTING_ID) ?: throw IllegalStateException("Expected a listing id")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set by the time
        // onCreate uses it.
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
            .plus(BuyingModule(ViewType.MAKE_OFFER_TYPE))
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as the owner, the same BuyingViewModel survives a configuration
        // change. That is why onViewCreated only calls onViewRestored when there is saved state,
        // instead of loading again.
        viewModel = ViewModelProvider(this, viewModelFactory)[BuyingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeOfferBinding.bind(inflater.inflate(R.layout.fragment_make_offer, container, false))
        this.binding = binding
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The amount field shows with the first state, where MakeOfferViewHolder sets it up once.
        binding.offerAmountEdittext.isVisible = false
        // A new fee manager is made for each view and disposed in onDestroyView. It is built
        // before MakeOfferViewHolder because the holder takes it, or null.
        buyerFeesManager = requireArguments().getParcelable<BuyerFeeInfo>(ARG_BUYER_FEE_INFO)
            ?.let { BuyerFeesManager(this, it) }
        // Each edit of the amount goes straight to viewModel.onAmountChanged. The holder also gets
        // the fee manager and the parent fragment manager.
        makeOfferViewHolder = MakeOfferViewHolder(
            binding,
            requireActivity(),
            viewModel::onAmountChanged,
            buyerFeesManager,
            parentFragmentManager
        )
        headerViewHolder = BuyingHeaderViewHolder(binding.purchaseHeader)
        priceSummaryViewHolder = PriceSummaryViewHolder(binding.purchaseSummary, requireContext().theme)
        paymentViewHolder = PaymentViewHolder(binding.purchasePayment, viewModel::onSelectPaymentOption)
        shippingViewHolder = ShippingViewHolder(binding.purchaseShipping, requireContext().theme, viewModel::onSelectShippingOption)
        // Tax link taps open the import charges page, address edits go to the view model, and info
        // taps show a plain dialog through showDialog.
        deliveryAddressViewHolder = DeliveryAddressViewHolder(
            binding.purchaseDelivery,
            ::taxChargesUrlClicked,
            viewModel::onEditAddress,
            ::showDialog
        )
        // The phone number and instructions are read from the fields at the moment of the tap, and
        // a null text becomes an empty string.
        binding.submitButton.setOnClickListener {
            viewModel.submitRequest(
                phoneNumber = binding.purchaseDelivery.deliveryPhone.text?.toString().orEmpty(),
                instructions = binding.purchaseDelivery.deliveryInstructions.text?.toString().orEmpty()
            )
        }

        // Both observers are bound to the view lifecycle, so render and onViewEvent stop with
        // onDestroyView and start again on the next view.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { onViewEvent(it) }

        // Only a first start loads the listing. After recreation the kept view model is asked to
        // restore instead; the listing id has no second argument here, null.
        if (savedInstanceState == null) {
            viewModel.loadListing(listingId, null)
        } else {
            viewModel.onViewRestored()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The typed instructions and phone number go into the store, which outlives the view.
        binding?.let {
            // The same restore call as on recreation, here given the field texts so they are held
            // by the view model, which outlives the view.
            viewModel.onViewRestored(
                instructions = it.purchaseDelivery.deliveryInstructions.text?.toString().orEmpty(),
                phoneNumber = it.purchaseDelivery.deliveryPhone.text?.toString().orEmpty()
            )
        }
    }

    override fun onDestroyView() {
        // The fee manager is disposed and dropped with the view, and the next onViewCreated makes
        // a new one.
        buyerFeesManager?.dispose()
        buyerFeesManager = null
        // Only the offer holder is unbound; the other holders are simply released along with the
        // binding.
        makeOfferViewHolder?.unbind()
        makeOfferViewHolder = null
        headerViewHolder = null
        priceSummaryViewHolder = null
        paymentViewHolder = null
        shippingViewHolder = null
        deliveryAddressViewHolder = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The fee message for the typed amount, from BuyerFeesManager.
     */
    override fun onResult(text: String) {
        makeOfferViewHolder?.setInfoBoxText(text)
    }

    private fun render(viewState: BuyingViewState) {
        val binding = binding ?: return
        // The offered amount comes from the field itself, not from the view state. The experiment
        // group check runs on every render with the member id as a Long: "123" gives 123, while an
        // absent or non-numeric id gives null.
        makeOfferViewHolder?.bind(
            OfferViewState(
                offeredAmount = binding.offerAmountEdittext.text?.toString(),
                isMAOExperimentUIAvailable = config.marketplaceSubConfig()
                    .isWithinMAOExperimentUIGroup(sessionManager.memberId?.toLongOrNull()),
                suggestedStartPrice = viewState.suggestedOfferPrice,
                buyNowPrice = viewState.buyNowPrice
            )
        )
        makeOfferViewHolder?.setInfoBoxLearnMore(viewState.buyerFeeLearnMore)
        headerViewHolder?.bind(viewState.headerViewState)
        priceSummaryViewHolder?.bind(viewState.priceSummaryViewState)
        viewState.paymentViewState?.let { paymentViewHolder?.bind(it) }
        // The payment section shows only when the state has a payment view state, and bind is
        // skipped otherwise.
        binding.purchasePayment.root.isVisible = viewState.paymentViewState != null
        shippingViewHolder?.bind(viewState.shippingViewState)
        deliveryAddressViewHolder?.bind(viewState.deliveryAddressViewState)
        binding.submitButton.text = viewState.submitText
        binding.submitButton.isEnabled = viewState.isSubmitEnabled
    }

    private fun onViewEvent(event: BuyingViewEvent) {
        val binding = binding ?: return
        when (event) {
            is BuyingViewEvent.LoadSavedData -> {
                // Puts the saved delivery instructions and phone number back into their fields.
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
                // The listing id goes back under the same key it arrived with, so the screen that
                // started request 511 receives it with RESULT_OK.
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(ARG_LISTING_ID, listingId))
                activity.finish()
            }
            // The buying view model raises the Ping fund source screen for no view type; an offer
            // is paid once accepted.
            is BuyingViewEvent.ShowPingFundSourceFragment -> Unit
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are told apart by result code alone: RESULT_OK carries a shipping option under
        // "shippingOption", and 182 carries a delivery address. A missing data or extra is
        // ignored.
        when (resultCode) {
            Activity.RESULT_OK -> data?.getParcelableExtra<ListingShippingOption>("shippingOption")
                ?.let { viewModel.onShippingSelected(it) }
            RESULT_DELIVERY_ADDRESS_SELECTED -> data?.getParcelableExtra<DeliveryAddress>("EXTRA_DELIVERY_ADDRESS")
                ?.let { viewModel.onDeliveryAddressSelected(it) }
        }
    }

    /**
     * Called by DeliveryAddressViewHolder. The only button dismisses the dialog without further
     * action.
     */
    fun showDialog(title: String, message: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun taxChargesUrlClicked() {
        // Called from the delivery address section; the URL comes from the marketplace part of
        // remote config and opens in a custom tab.
        webView.launchCustomTab(requireActivity(), config.marketplaceSubConfig().importChargesUrl, true)
    }

    companion object {
        private const val ARG_LISTING_ID = "id"
        private const val ARG_BUYER_FEE_INFO = "buyer_fee_info"
        /**
         * Used only to start the screen; onActivityResult here does not check request codes.
         */
        private const val REQUEST_MAKE_OFFER = 511
        /**
         * The result code the delivery address screen returns with, matched in onActivityResult.
         */
        private const val RESULT_DELIVERY_ADDRESS_SELECTED = 182

        /**
         * Opens the make offer screen for the listing; the listing screen handles its result
         * under request 511.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(activity: Activity, listingId: String, buyerFeeInfo: BuyerFeeInfo? = null) {
            // "fragment_class_to_attach" is the same key as
            // ToolbarWrapperFragment.EXTRA_FRAGMENT_CLASS. A null buyerFeeInfo is put as a null
            // extra and later read back as null in onViewCreated, which leaves buyerFeesManager
            // null.
            activity.startActivityForResult(
                Intent(activity, SimpleFragmentActivity::class.java)
                    .putExtra("fragment_class_to_attach", MakeOfferFragment::class.java)
                    .putExtra(ARG_LISTING_ID, listingId)
                    .putExtra(ARG_BUYER_FEE_INFO, buyerFeeInfo),
                REQUEST_MAKE_OFFER
            )
        }
    }
}
