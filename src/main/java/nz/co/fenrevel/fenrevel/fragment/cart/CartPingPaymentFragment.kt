/*
 * Keeps the checkout view model and the payment page in step: view model values are rendered into
 * the layout, and user edits and results from other screens are written back to it. The view model
 * is taken from the parent fragment's scope, so it already holds the checkout that the parent
 * loaded or restored. Both confirmation paths end in submitPayment, which keeps the password,
 * opens a progress dialog and starts the purchase. The outcome arrives through the onCartPurchased
 * or onApiError observer, and either one closes that progress dialog. The password is written to
 * saved state, so it outlives recreation while a purchase is in flight.
 */
package nz.co.fenrevel.fenrevel.fragment.cart

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CartPaymentFragmentBinding
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.ListenerType
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.render
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.presenter.buy.PaymentMethodViewStateFactory
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse
import javax.inject.Inject

/**
 * Payment page of the cart checkout: delivery address and instructions, the Ping payment method
 * and the total. Paying asks for the password in the fingerprint dialog when the total reaches the
 * member's password limit, as a single purchase does, and for a plain confirmation otherwise. The
 * view model is shared with the parent [PagedShoppingCartFragment], which shows the receipt.
 */
@Instrumented
class CartPingPaymentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CartPingPaymentViewModel>

    @Inject
    lateinit var errorManager: WrapperErrorManager

    /**
     * Nullable, unlike the other injected fields; when it is null, onCartPurchased never stores a
     * password.
     */
    @JvmField
    @Inject
    var fingerprintHelper: FingerprintHelper? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var fingerprintPreferences: FingerprintPreferences

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var webView: TMWebView

    private lateinit var viewModel: CartPingPaymentViewModel
    /**
     * Set only between onCreateView and onDestroyView, which is why the render methods return
     * early when it is null.
     */
    private var binding: CartPaymentFragmentBinding? = null
    private val viewStateFactory = PaymentMethodViewStateFactory()

    /**
     * The password typed in the fingerprint dialog, kept until the purchase succeeds so it can be
     * stored for fingerprint login; null when the plain confirmation was used.
     */
    private var password: String? = null

    override fun getClassTag(): String = TAG

    override fun inject() {
        super.inject()
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the password lets a purchase that finishes after recreation still store it for
        // fingerprint login.
        password = savedInstanceState?.getString(STATE_PASSWORD)
        // Scoped to the parent fragment, so this is the same instance PagedShoppingCartFragment
        // holds; requireParentFragment throws if this fragment is not nested in another.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CartPingPaymentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cart_payment_fragment, container, false)
        binding = CartPaymentFragmentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)

        binding.editAddressButton.setOnClickListener { onEditDeliveryAddressClick() }
        binding.paymentContentInclude.pingSingleSourcePaymentMethodConstraintLayout.setOnClickListener { onChangePingFundSource() }
        binding.paymentContentInclude.pingPaymentMultipleChangeButton.setOnClickListener { onChangePingFundSource() }
        binding.paymentContentInclude.pingPaymentSingleChangeButton.setOnClickListener { onChangePingFundSource() }
        binding.confirmButton.setOnClickListener { onConfirmClick() }
        // A null Editable clears the instructions to null, while the phone number below falls back
        // to an empty string.
        binding.deliveryInstructionsEditText.doAfterTextChanged { viewModel.deliveryInstructions.value = it?.toString() }
        binding.deliveryPhoneEditText.doAfterTextChanged { viewModel.updatePhoneNumber(it?.toString().orEmpty()) }

        // The observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // registered again when a new view is created.
        val owner = viewLifecycleOwner
        viewModel.deliveryAddress.observe(owner, CartPingPaymentObserver { renderDeliveryAddress(it) })
        viewModel.paymentMethod.observe(owner, CartPingPaymentObserver { renderPaymentMethod(it) })
        // The payment method view state depends on the total compared with the balance, so a new
        // total renders it again.
        viewModel.totalPriceFormatted.observe(owner, CartPingPaymentObserver {
            binding.totalTextView.text = it
            renderPaymentMethod(viewModel.paymentMethod.value)
        })
        viewModel.itemCount.observe(owner, CartPingPaymentObserver {
            // The count serves both as the plural selector and as the format argument, so a count
            // of 3 picks the plural form and fills in 3.
            binding.itemsTextView.text = resources.getQuantityString(R.plurals.items, it, it)
        })
        viewModel.canPay.observe(owner, CartPingPaymentObserver { binding.confirmButton.isEnabled = it })
        viewModel.hasBuyerProtection.observe(owner, CartPingPaymentObserver {
            binding.buyerProtectionComposeView.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.phoneNumberRequired.observe(owner, CartPingPaymentObserver {
            binding.deliveryPhoneEditText.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.onCartPurchased.observe(owner, CartPingPaymentObserver { onCartPurchased(it) })
        // Closes the progress dialog opened by submitPayment before the error dialog is shown in
        // the parent's fragment manager.
        viewModel.onApiError.observe(owner, CartPingPaymentObserver {
            hideProgressDialog()
            analytics.track(Event.Checkout.ConfirmPurchaseError)
            errorManager.message(requireActivity(), it.response, it.throwable)
                .show(DialogWrapperErrorAction(requireContext(), parentFragmentManager, DIALOG_TAG_PURCHASE_ERROR))
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null password is saved as null, and getString then restores null.
        outState.putString(STATE_PASSWORD, password)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Request code 247 is the fingerprint dialog; 182 is a chosen delivery address and 1413 a
     * chosen fund source, as in the single purchase.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matched by request code alone and returns at once, so the result codes below are tested
        // only for other requests.
        if (requestCode == REQUEST_FINGERPRINT) {
            analytics.track(Event.Checkout.ConfirmPurchasePassword)
            submitPayment(data?.getStringExtra("password"))
            return
        }
        when (resultCode) {
            RESULT_DELIVERY_ADDRESS -> {
                analytics.track(Event.Checkout.EditAddressComplete)
                // An address result without the address extra throws here.
                val address: DeliveryAddress = requireNotNull(data?.getParcelableExtra("EXTRA_DELIVERY_ADDRESS"))
                viewModel.onDeliveryAddressSelected(address, resources.getStringArray(R.array.delivery_address_countries))
            }
            RESULT_PAYMENT_METHOD -> {
                analytics.track(Event.Checkout.FundSourceComplete)
                // The payment method may be absent, but the payment status must be present or the
                // call throws.
                val paymentMethod: PaymentMethod? = data?.getParcelableExtra("payment_method")
                val paymentStatusResponse: PaymentStatusResponse = requireNotNull(data?.getParcelableExtra("payment_status"))
                viewModel.onFundSourceSelected(paymentMethod, paymentStatusResponse)
            }
        }
    }

    private fun renderDeliveryAddress(address: DeliveryAddress?) {
        val binding = binding ?: return
        binding.deliveryRecipientTextView.text = address?.name
        binding.deliveryAddressTextView.text = address?.formattedAddress
    }

    private fun renderPaymentMethod(paymentMethod: PaymentMethod?) {
        if (binding == null) return
        // Renders nothing until the view model has both a cart and a payment status response; the
        // elvis return covers either one being null.
        val paymentStatusResponse = viewModel.cart?.let { viewModel.paymentStatusResponse } ?: return
        render(
            viewStateFactory.create(
                paymentMethod,
                paymentMethod,
                paymentStatusResponse.balance,
                viewModel.totalPrice
            )
        )
    }

    private fun onEditDeliveryAddressClick() {
        analytics.track(Event.Checkout.EditAddress)
        // An empty id is passed when no address is selected yet.
        DeliverySelectFragment.start(requireActivity(), viewModel.deliveryAddress.value?.id.orEmpty())
    }

    private fun onChangePingFundSource() {
        analytics.track(Event.Checkout.FundSource)
        // A buyer protection value that is still null counts as false.
        PaymentMethodFragment.startForPurchase(
            requireActivity(),
            null,
            null,
            viewModel.paymentStatusResponse,
            viewModel.totalPrice,
            viewModel.paymentMethod.value,
            viewModel.hasBuyerProtection.value == true
        )
    }

    /**
     * As in the single purchase, a Ping payment whose total reaches the member's password limit
     * needs the password (or fingerprint); any other payment is confirmed in a plain dialog.
     */
    private fun onConfirmClick() {
        analytics.track(Event.Checkout.ConfirmPurchase)
        // Without a chosen payment method, the click only records the analytics event.
        val paymentMethod = viewModel.paymentMethod.value ?: return
        val message = getString(R.string.ping_confirm_text, viewModel.totalPriceFormatted.value)
        // With a password limit of 500, a total of 500 opens the fingerprint dialog and a total of
        // 499 opens the plain confirmation; a pay-by-other-means method always gets the plain
        // confirmation.
        if (!paymentMethod.isPayByOtherMeans &&
            viewModel.paymentStatusResponse.minimumAmountForPassword <= viewModel.totalPrice
        ) {
            showFingerprintDialog(message)
        } else {
            showConfirmationDialog(message)
        }
    }

    /**
     * Uses target request code 247; the entered password comes back through onActivityResult.
     */
    private fun showFingerprintDialog(message: String) {
        val fingerprintDialog = FingerprintDialogFragment.Builder(fingerprintPreferences)
            .setTitle(getString(R.string.confirm_purchase_dialog_title))
            .setDetails(message)
            .setListenerType(ListenerType.TRACKING)
            .build()
        // Targeting this fragment with REQUEST_FINGERPRINT routes the dialog's result to this
        // fragment's onActivityResult, where the request code tells it apart from the address and
        // fund source results.
        fingerprintDialog.setTargetFragment(this, REQUEST_FINGERPRINT)
        fingerprintDialog.show(parentFragmentManager, FingerprintDialogFragment.TAG)
    }

    /**
     * Confirming submits with a null password, so nothing is stored for fingerprint login.
     */
    private fun showConfirmationDialog(message: String) {
        // Only OK submits the payment; dismissing the dialog leaves the purchase unstarted.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.confirm_purchase_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.button_ok) { _, _ -> submitPayment(null) }
            .show()
    }

    private fun submitPayment(password: String?) {
        // Stored before the purchase starts, so onCartPurchased can read it; any earlier value is
        // overwritten.
        this.password = password
        showProgressDialog()
        // A null password is sent as an empty string; the age flag comes from the arguments set in
        // newInstance.
        viewModel.purchase(password.orEmpty(), requireArguments().getBoolean(ARG_IS_R18_CONFIRMED))
    }

    /**
     * On success a typed password is encrypted and stored only when fingerprint login is on and no
     * cipher text is stored yet; the parent fragment moves on to the receipt.
     */
    private fun onCartPurchased(data: CartPingPaymentViewModel.CartPurchasedCallbackData) {
        hideProgressDialog()
        analytics.track(Event.Checkout.ConfirmPurchaseComplete)
        analytics.track(Event.Purchase(Purchase.shoppingCart(data.response)))
        // Copied into locals so the null checks below smart-cast the mutable fields.
        val rawPassword = password
        val helper = fingerprintHelper
        if (rawPassword != null && helper != null &&
            fingerprintPreferences.isFingerprintEnabled &&
            fingerprintPreferences.passwordCipherText == null
        ) {
            helper.encryptAndStorePassword(rawPassword)
        }
        // Cleared after success, so the password is neither saved in state nor reused by a later
        // purchase.
        password = null
        (parentFragment as? PagedShoppingCartFragment)?.showReceipt(data)
    }

    companion object {
        private val TAG = CartPingPaymentFragment::class.java.name
        private const val ARG_IS_R18_CONFIRMED = "is_r18_confirmed"
        private const val STATE_PASSWORD = "password"
        private const val DIALOG_TAG_PURCHASE_ERROR = "cart_purchase_error"
        /**
         * Compared with requestCode, while the two values after it are compared with resultCode in
         * onActivityResult.
         */
        private const val REQUEST_FINGERPRINT = 247
        private const val RESULT_DELIVERY_ADDRESS = 182
        private const val RESULT_PAYMENT_METHOD = 1413

        /**
         * JvmStatic makes this callable as a plain static method from Java code such as the cart
         * pager adapter.
         */
        @JvmStatic
        fun newInstance(isR18Confirmed: Boolean): CartPingPaymentFragment =
            CartPingPaymentFragment().apply {
                arguments = bundleOf(ARG_IS_R18_CONFIRMED to isR18Confirmed)
            }
    }
}
